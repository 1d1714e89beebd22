/*
 * Plays the part of the device camera in Robolectric tests. It answers the photo source dialog,
 * catches the capture intent the app fires and feeds back an activity result. The caller must open
 * the source dialog first, because the latest dialog is taken to be it.
 */
package com.galbetix.driver.module.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import com.galbetix.stubs.host.Host
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The system's camera app: takes a photo when the app asks for one and hands it back as the result. */
object Camera {

    /** Picks "Take Photo" in the app's source dialog, then returns a picture (or none) as the camera app would. */
    fun takePhoto(activity: Activity, returnsImage: Boolean = true) {
        // Assumes the most recent dialog is the source picker, so this must run right after the
        // tap that opens it.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 0 is the "Take Photo" choice.
        dialog.listView.performItemClick(null, 0, 0)
        // Waits until the app has actually started the activity for result before taking it off
        // the queue.
        Host.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        // Fails if the app started anything other than an image capture.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // A small solid-blue 64x48 bitmap is enough to count as a photo.
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // Puts the bitmap in the "data" extra, where a camera returns its thumbnail. With
        // returnsImage false, the result is RESULT_OK with no data extra, so the app's handling of
        // an empty result can be tested.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            if (returnsImage) Intent().putExtra("data", photo) else Intent())
    }
}
