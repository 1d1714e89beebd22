/*
 * Spins a stroked arc. An endless animator turns angle through a full circle each second, and
 * every tick invalidates the host view, so draw runs again with the new start angle. arcBounds
 * comes from onBoundsChange, so bounds must be set before anything is drawn. After dispose, no
 * tick reaches the view.
 */
package com.galbetix.toolkit.views

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * A spinning arc drawn inside its bounds, for a button in progress. Each animation frame
 * invalidates the given view, which then draws this drawable again.
 */
class CTProgressDrawable(private var view: View?, private val barWidth: Float, color: Int) :
    Drawable(), Animatable {

    /** 0 to 100 draws that share of the circle; any other value spins a fixed-length arc. */
    var progress = -1

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = barWidth
        strokeCap = Paint.Cap.ROUND
        this.color = color
    }
    private val arcBounds = RectF()
    private var angle = 0f
    /**
     * One 0 to 360 run every 1000 ms, repeated forever, gives one steady turn per second.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            view?.invalidate()
        }
    }

    fun setLoadingBarColor(color: Int) {
        paint.color = color
    }

    /**
     * Stops the animation and lets go of the view.
     */
    fun dispose() {
        animator.cancel()
        animator.removeAllUpdateListeners()
        view = null
    }

    override fun onBoundsChange(bounds: Rect) {
        // Inset by half the stroke so the whole line stays inside the bounds.
        val inset = barWidth / 2
        // For bounds 0..100 and a 10 px bar, arcBounds becomes 5..95, so the stroke's outer edge
        // touches the bounds.
        arcBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
    }

    override fun draw(canvas: Canvas) {
        // A progress of 25 sweeps 90 degrees; the default of -1 gives a 270-degree arc that only
        // spins.
        val sweep = if (progress in 0..100) 360f * progress / 100 else 270f
        // Subtracting 90 starts the arc at twelve o'clock when angle is 0, because drawArc
        // measures from three o'clock.
        canvas.drawArc(arcBounds, angle - 90, sweep, false, paint)
    }

    override fun start() = animator.start()

    override fun stop() = animator.cancel()

    override fun isRunning() = animator.isRunning

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
