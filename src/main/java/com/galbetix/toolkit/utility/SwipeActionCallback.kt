/*
 * Gives RecyclerView rows a left swipe that uncovers a coloured strip with an icon, and leaves the
 * finished swipe to subclasses. ItemTouchHelper asks getSwipeDirs for each holder whether its row
 * may move, and calls onChildDraw on every frame while the row slides. onMove always refuses drag
 * reordering. The drawable and paint are built once and shared by all rows.
 */
package com.galbetix.toolkit.utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-left action for [Swipeable] rows: while a row slides, the uncovered space is filled with
 * the background colour and the icon is drawn near its right edge. What a finished swipe does is
 * left to onSwiped.
 */
abstract class SwipeActionCallback(
    context: Context,
    @DrawableRes icon: Int,
    @ColorRes background: Int
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * The !! throws during construction if the id resolves to no drawable.
     */
    private val icon: Drawable = ContextCompat.getDrawable(context, icon)!!
    private val paint = Paint().apply { color = ContextCompat.getColor(context, background) }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    /**
     * Holders that aren't Swipeable get 0 directions, so only marked rows can be swiped.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        if (viewHolder is Swipeable) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val row = viewHolder.itemView
        // A negative dX is how far the row has moved left; for example, -120 uncovers its
        // rightmost 120 px.
        if (dX < 0) {
            // Only the uncovered strip is painted, so a row without its own background never
            // shows the icon through it.
            c.save()
            c.clipRect(row.right + dX, row.top.toFloat(), row.right.toFloat(), row.bottom.toFloat())
            c.drawPaint(paint)
            // The icon is centred vertically, with the same margin from the right edge.
            val margin = (row.height - icon.intrinsicHeight) / 2
            val top = row.top + margin
            val right = row.right - margin
            icon.setBounds(right - icon.intrinsicWidth, top, right, top + icon.intrinsicHeight)
            icon.draw(c)
            // Restoring removes the clip before super draws the row itself.
            c.restore()
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
