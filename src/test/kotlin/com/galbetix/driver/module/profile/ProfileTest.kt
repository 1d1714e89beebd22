/*
 * Checks that the profile tab shows the driver's data and that the edit screen validates input and
 * shows server errors. openProfile() fills in a complete profile through the API, re-caches the
 * driver, starts the app and switches to the profile tab. Each test then drives the edit screen
 * from there.
 */
package com.galbetix.driver.module.profile

import com.galbetix.driver.BackendTest
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galbetix.driver.R
import com.galbetix.driver.module.history.Deliveries
import com.galbetix.driver.module.profile.edit.EditProfileView
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.views.CTButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Every test here starts with a full profile for one phone number, set through the API before the
 * app starts.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : BackendTest() {

    /**
     * This one number is used by both tests, and its formatted form is checked on screen.
     */
    private val phone = "+15551230201"

    /**
     * Returns the activity with the profile view attached and a full profile on the server.
     */
    private fun openProfile(): Activity {
        // The first cache signs the driver in and gives the token needed for the PATCH.
        val token = Host.cacheSignedInDriver(backend, phone).token!!
        // Sets every field the edit screen requires, so a later empty field is the only thing
        // missing.
        Deliveries.call(backend, token, "PATCH", "drivers/self", """{"first_name":"Ada","last_name":"Lovelace",
            "email":"ada@example.com","dob":"1990-04-07","ssn_last_4":"6789","address_1":"1 Elm St","city":"Carmel",
            "state":"IN","zip_code":"46032"}""")
        // Caches the driver again after the PATCH, so the app starts from the updated record.
        Host.cacheSignedInDriver(backend, phone)
        val activity = Host.start().get()
        activity.findViewById<BottomNavigationView>(R.id.navigation_bottom_bar).selectedItemId = R.id.action_navigation_profile
        Host.waitUntil { Host.find<ProfileView>(activity.window.decorView) != null }
        return activity
    }

    /**
     * Reads a TextView's text as a plain String for the equality checks below.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun profileShowsDriverAndEditUpdatesIt() {
        val activity = openProfile()
        assertEquals("Ada Lovelace", activity.text(R.id.profile_full_name_label))
        assertEquals("ada@example.com", activity.text(R.id.profile_email_label))
        // The stored E.164 number +15551230201 is shown as "+1 555-123-0201".
        assertEquals("+1 555-123-0201", activity.text(R.id.profile_phone_number_label))
        val verified = activity.findViewById<ImageView>(R.id.profile_phone_number_verified_image)
        // The verified icon is tinted green.
        assertEquals(ContextCompat.getColor(activity, R.color.cls_green), verified.imageTintList!!.defaultColor)
        // The version label must match the build's version name and code exactly.
        assertEquals("Version 4.6.0 (721)", activity.text(R.id.profile_app_version_label))

        activity.findViewById<View>(R.id.profile_section_edit_profile).performClick()
        Host.waitUntil { Host.find<EditProfileView>(activity.window.decorView) != null }
        activity.findViewById<TextInputEditText>(R.id.edit_first_name_input).setText("Augusta")
        activity.findViewById<CTButton>(R.id.edit_update_profile_button).performClick()

        // After a successful update, the edit view closes and the profile view shows the new name.
        Host.waitUntil { Host.find<EditProfileView>(activity.window.decorView) == null }
        assertEquals("Augusta Lovelace", activity.text(R.id.profile_full_name_label))
    }

    @Test
    fun editShowsEachMissingFieldAndServerFieldErrorsOnTheirOwnField() {
        // Signing this number in first creates a driver on the backend who owns it. openProfile()
        // then switches to the main driver, so using this number later is a clash.
        val taken = "+15551230299"
        Host.cacheSignedInDriver(backend, taken)
        val activity = openProfile()
        activity.findViewById<View>(R.id.profile_section_edit_profile).performClick()
        Host.waitUntil { Host.find<EditProfileView>(activity.window.decorView) != null }
        val inputs = listOf(R.id.edit_first_name_input, R.id.edit_last_name_input, R.id.edit_mobile_number_input,
            R.id.edit_email_input, R.id.edit_dob_input, R.id.edit_ssn_input, R.id.edit_address_input,
            R.id.edit_city_input, R.id.edit_state_input, R.id.edit_zip_code_input)
        val layouts = listOf(R.id.edit_first_name_layout, R.id.edit_last_name_layout, R.id.edit_mobile_number_layout,
            R.id.edit_email_layout, R.id.edit_dob_layout, R.id.edit_ssn_layout, R.id.edit_address_layout,
            R.id.edit_city_layout, R.id.edit_state_layout, R.id.edit_zip_code_layout)
        // Returns null when the layout shows no error.
        fun error(id: Int) = activity.findViewById<TextInputLayout>(id).error?.toString()
        fun input(id: Int) = activity.findViewById<TextInputEditText>(id)
        val update = activity.findViewById<CTButton>(R.id.edit_update_profile_button)

        // Each empty field is flagged on its own layout, and nothing is sent.
        for (field in inputs.indices) {
            // Saves every input so the field cleared on this pass can be restored before the next
            // one.
            val before = inputs.map { input(it).text.toString() }
            input(inputs[field]).setText("")
            update.performClick()
            // A wait that is met at once, used only to let queued work run before the check.
            Host.waitUntil { true }
            // Only the cleared field's layout says "Required" and every other one is null. This
            // also proves the error from the previous pass was cleared.
            assertEquals("field $field", layouts.map { if (it == layouts[field]) "Required" else null }, layouts.map(::error))
            // Restores the field so the next pass starts from a valid form.
            input(inputs[field]).setText(before[field])
        }
        // EDIT takes the last four of the SSN only.
        input(R.id.edit_ssn_input).setText("123456789")
        // In edit mode a nine-digit value is refused, and the check needs no wait, so it happens
        // before anything is sent.
        update.performClick()
        assertEquals("Required", error(R.id.edit_ssn_layout))
        input(R.id.edit_ssn_input).setText("6789")

        // The server's field errors show inline: an email error with the generic alert, a phone error without it.
        input(R.id.edit_email_input).setText("ada@example")
        update.performClick()
        // This error comes back from the server, so the test waits for it.
        Host.waitUntil { error(R.id.edit_email_layout) != null }
        assertEquals("is invalid", error(R.id.edit_email_layout))
        val alert = ShadowDialog.getLatestDialog()
        // An email error also opens the generic alert.
        assertEquals(true, alert?.isShowing)
        alert.dismiss()

        input(R.id.edit_email_input).setText("ada@example.com")
        input(R.id.edit_mobile_number_input).setText(taken)
        update.performClick()
        Host.waitUntil { error(R.id.edit_mobile_number_layout) != null }
        assertEquals("has already been taken", error(R.id.edit_mobile_number_layout))
        assertNull(error(R.id.edit_email_layout))
        // The latest dialog is still the dismissed email alert. Its not showing means the phone
        // error opened no new alert. The email error was also cleared on resubmit.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }
}
