/*
 * Bitmap helpers: rotate copies a bitmap through a rotation matrix, and bitmapFromResource renders
 * a drawable resource into a fresh ARGB_8888 bitmap.
 */
package com.galbetix.toolkit.utility.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * A new bitmap turned clockwise by the given degrees.
 */
fun Bitmap.rotate(degrees: Float): Bitmap =
    Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees) }, true)

/**
 * Draws a drawable resource, vector ones included, into a bitmap of its intrinsic size.
 */
fun bitmapFromResource(context: Context, @DrawableRes id: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(context, id)!!
    // Bitmap.createBitmap throws for a width or height of 0 or less, so the drawable must report
    // an intrinsic size.
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return bitmap
}
