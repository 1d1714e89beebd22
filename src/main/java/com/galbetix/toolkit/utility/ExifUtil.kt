/*
 * Produces a smaller, upright JPEG copy of an image file. correctOrientationAndReduceSizeOfFile
 * decodes the source at a power-of-two sample size, then rotates or mirrors it by its EXIF
 * orientation tag. It writes the result at JPEG quality 50 to the output file. Errors are printed,
 * and the output file is returned either way.
 */
package com.galbetix.toolkit.utility

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ExifUtil {

    private fun rotateBitmap(src: String, bitmap: Bitmap): Bitmap {
        try {
            val orientation = getExifOrientation(src)

            // Orientation 1 is normal, so the decoded bitmap is returned without allocating a
            // copy.
            if (orientation == 1) {
                return bitmap
            }

            val matrix = Matrix()
            // Codes 3, 6 and 8 only rotate, 2 only mirrors, and 4, 5 and 7 rotate first and then
            // mirror horizontally.
            when (orientation) {
                2 -> matrix.setScale(-1f, 1f)
                3 -> matrix.setRotate(180f)
                4 -> {
                    matrix.setRotate(180f)
                    matrix.postScale(-1f, 1f)
                }
                5 -> {
                    matrix.setRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                6 -> matrix.setRotate(90f)
                7 -> {
                    matrix.setRotate(-90f)
                    matrix.postScale(-1f, 1f)
                }
                8 -> matrix.setRotate(-90f)
                else -> return bitmap
            }
            try {
                val oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // The source is recycled only once the transformed copy exists. On
                // OutOfMemoryError the original bitmap is returned instead.
                bitmap.recycle()
                return oriented
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bitmap
    }

    private fun decodeFile(filePath: String): Bitmap {
        var scale = 1
        val o = BitmapFactory.Options()
        // The first pass fills only outWidth and outHeight, without allocating pixels.
        o.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, o)

        var tmpWidth = o.outWidth
        var tmpHeight = o.outHeight

        // Halves until both sides are below 1024. For example, 4000x3000 becomes 2000x1500 and
        // then 1000x750, giving a scale of 4.
        while (tmpWidth >= 1024 || tmpHeight >= 1024) {
            tmpWidth /= 2
            tmpHeight /= 2
            scale *= 2
        }

        // Decode with inSampleSize
        val o2 = BitmapFactory.Options()
        o2.inSampleSize = scale
        val bitmap = BitmapFactory.decodeFile(filePath, o2)
        return rotateBitmap(filePath, bitmap)
    }

    @Throws(IOException::class)
    private fun getExifOrientation(src: String): Int {
        try {
            return ExifInterface(src)
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any failure reading EXIF data falls back to normal orientation, leaving the image
        // unrotated.
        return ExifInterface.ORIENTATION_NORMAL
    }

    private fun writeBitmapToFile(bitmap: Bitmap, outFile: File) {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(outFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
        } finally {
            // Flush and close run even if compress throws, and the exception still reaches the
            // caller's catch.
            out?.flush()
            out?.close()
        }
    }

    fun correctOrientationAndReduceSizeOfFile(outputFile: File, sourceFile: File): File {
        try {
            val path = sourceFile.path
            val bitmap = decodeFile(path)
            writeBitmapToFile(bitmap, outputFile)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return outputFile
    }
}
