/*
 * Uploads a driver's licence photo with an expiry date from the documents section. First an empty
 * submit is checked, then a date the server refuses, then a valid upload. Camera stands in for the
 * device camera, and the documents list must reflect the new expiry afterwards.
 */
package com.galbetix.driver.module.profile.documents

import com.galbetix.driver.BackendTest
import android.view.View
import android.widget.TextView
import com.galbetix.driver.R
import com.galbetix.driver.module.profile.Camera
import com.galbetix.driver.module.profile.documents.upload.UploadView
import com.galbetix.driver.module.profile.openProfileSection
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.views.CTButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A new driver starts with no documents on file.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest : BackendTest() {

    @Test
    fun uploadLicencePhotoWithExpiryDate() {
        // This new driver has uploaded nothing, so both documents show as missing.
        Host.cacheSignedInDriver(backend, "+15551230301")
        val activity = Host.start().get()
        val screen = activity.window.decorView
        openProfileSection(activity, R.id.profile_section_documents)
        Host.waitUntil { Host.find<DocumentsView>(screen) != null }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("Missing", text(R.id.documents_drivers_license_expires_label))
        assertEquals("Missing", text(R.id.documents_insurance_expires_label))

        // Opens the upload screen for the licence only. The insurance row must stay untouched.
        activity.findViewById<View>(R.id.documents_drivers_license_container).performClick()
        Host.waitUntil { Host.find<UploadView>(screen) != null }
        val upload = activity.findViewById<CTButton>(R.id.upload_document_button)
        // Neither a date nor a photo yet: both are flagged.
        upload.performClick()
        // The date error sits on the input layout, while the photo error is a separate label.
        assertEquals("Required", activity.findViewById<TextInputLayout>(R.id.upload_document_expiration_date_layout).error)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.upload_document_photo_error_label).visibility)

        // Tapping the image area opens the source dialog that Camera.takePhoto answers.
        activity.findViewById<View>(R.id.upload_document_image_container).performClick()
        Camera.takePhoto(activity)
        // The no-photo label hides once the returned bitmap is shown.
        Host.waitUntil { activity.findViewById<View>(R.id.upload_document_no_photo_label).visibility == View.GONE }
        // The server refuses a date it can't read: the error shows and the screen stays, ready to try again.
        val date = activity.findViewById<TextInputEditText>(R.id.upload_document_expiration_date_input)
        // A month/day/year date is accepted by the input but refused by the server.
        date.setText("04/15/2030")
        upload.performClick()
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        // After the failure the upload view is still attached, with its photo and inputs kept for
        // a retry.
        assertEquals(true, Host.find<UploadView>(screen) != null)
        // The year-month-day form is accepted.
        date.setText("2030-04-15")
        upload.performClick()

        Host.waitUntil { Host.find<UploadView>(screen) == null && Host.find<DocumentsView>(screen) != null }
        // The label shows the date as sent, after "Expires ".
        assertEquals("Expires 2030-04-15", text(R.id.documents_drivers_license_expires_label))
        assertEquals("Missing", text(R.id.documents_insurance_expires_label))
    }
}
