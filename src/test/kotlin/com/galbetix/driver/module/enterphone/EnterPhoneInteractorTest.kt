/*
 * Walks from signed-out to phone entry, then stands in for Play services by answering the
 * hint-picker request the screen started with a Credential that carries a number. Checks that the
 * field fills in and that a code is requested for that number.
 */
package com.galbetix.driver.module.enterphone

import com.galbetix.driver.BackendTest
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.galbetix.driver.R
import com.galbetix.driver.module.signedout.SignedOutView
import com.galbetix.driver.module.verifyphone.VerifyPhoneView
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.views.CTButton
import com.google.android.gms.auth.api.credentials.Credential
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnterPhoneInteractorTest : BackendTest() {

    @Test
    fun pickedPhoneNumberHintFillsTheFieldAndRequestsACode() {
        val activity = Host.start().get()
        val screen = activity.window.decorView
        Host.waitUntil { Host.find<SignedOutView>(screen) != null }
        activity.findViewById<CTButton>(R.id.get_started_button).performClick()
        Host.waitUntil { Host.find<EnterPhoneView>(screen) != null }

        // The screen asked Play services for the hint picker; the driver picks a number in it.
        val picker = shadowOf(activity).lastIntentSenderRequest
        assertNotNull(picker)
        // The picker's result carries the chosen Credential under EXTRA_KEY, and the Credential's
        // id is the phone number.
        val result = Intent().putExtra(Credential.EXTRA_KEY, Credential.Builder("+15551230003").build())
        shadowOf(activity).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, result)

        val number = activity.findViewById<EditText>(R.id.enter_phone_number_input).text.toString()
        // Keeping only digits ignores formatting; the expected value has no leading 1, so the
        // field holds the national number.
        assertEquals("5551230003", number.filter { it.isDigit() })
        Host.waitUntil { Host.find<VerifyPhoneView>(screen) != null }
        // A stored code for the number shows the backend got the request to text one.
        assertNotNull(backend.lastAuthCode("+15551230003"))
    }
}
