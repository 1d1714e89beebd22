/*
 * Drives sign-in through the screens: openEnterPhone starts the app on the signed-out view and
 * taps get started, and enterPhone types a number and taps next. The first test feeds the verify
 * screen the code the backend recorded for the number. It then expects the home view, plus a
 * JsonCache read back from the app's storage that holds the normalised number and a token. The
 * second test checks a number refused on the device, one refused by the server, and a wrong code,
 * after which no driver is cached.
 */
package com.galbetix.driver.module.verifyphone

import com.galbetix.driver.BackendTest
import android.app.Activity
import android.widget.EditText
import com.galbetix.driver.R
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.module.enterphone.EnterPhoneView
import com.galbetix.driver.module.home.HomeView
import com.galbetix.driver.module.signedout.SignedOutView
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.api.adapters.GsonProvider
import com.galbetix.toolkit.views.CTButton
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VerifyPhoneInteractorTest : BackendTest() {

    private fun enterPhone(activity: Activity, number: String) {
        activity.findViewById<EditText>(R.id.enter_phone_number_input).setText(number)
        activity.findViewById<CTButton>(R.id.enter_phone_next_button).performClick()
    }

    private fun openEnterPhone(): Activity {
        val activity = Host.start().get()
        Host.waitUntil { Host.find<SignedOutView>(activity.window.decorView) != null }
        activity.findViewById<CTButton>(R.id.get_started_button).performClick()
        Host.waitUntil { Host.find<EnterPhoneView>(activity.window.decorView) != null }
        return activity
    }

    @Test
    fun signInWithPhoneNumberAndSmsCodeShowsHome() {
        val activity = openEnterPhone()
        val screen = activity.window.decorView
        enterPhone(activity, "5551230002")
        Host.waitUntil { Host.find<VerifyPhoneView>(screen) != null }

        // Typing the fourth digit submits the code after a short pause.
        activity.findViewById<EditText>(R.id.verify_phone_code_input).setText(backend.lastAuthCode("5551230002"))
        Host.waitUntil { Host.find<HomeView>(screen) != null }

        assertNull(Host.find<VerifyPhoneView>(screen))
        val cached = JsonCache(RuntimeEnvironment.getApplication(), GsonProvider.gson)
        // The ten digits typed come back with a leading +1, as Backend.normalizePhone puts a 1 in
        // front of ten-digit numbers.
        assertEquals("+15551230002", cached.driver?.phoneNumber)
        assertTrue(cached.authToken.isNotEmpty())
    }

    @Test
    fun badNumbersAndAWrongCodeShowTheirErrors() {
        val activity = openEnterPhone()
        val screen = activity.window.decorView
        val numberLayout = activity.findViewById<TextInputLayout>(R.id.enter_phone_number_layout)

        // Too short: refused on the device, nothing is sent.
        enterPhone(activity, "555123")
        assertEquals("Please enter a valid phone number", numberLayout.error)
        // No code recorded for this number shows that the request never reached the backend.
        assertNull(backend.lastAuthCode("555123"))

        // Long enough, but not a number the server can text.
        enterPhone(activity, "44 20 7946 0958")
        // These are twelve digits, and Backend.normalizePhone accepts only ten, or eleven starting
        // with 1, so the server answers with the field error waited for here.
        Host.waitUntil { numberLayout.error == "Phone number is invalid" }

        enterPhone(activity, "5551230004")
        Host.waitUntil { Host.find<VerifyPhoneView>(screen) != null }
        val code = backend.lastAuthCode("5551230004")
        // Adds one and wraps, so the result always differs from the real code and keeps four
        // digits: 9999 becomes 0000, and 0417 becomes 0418.
        val wrong = String.format("%04d", (code.toInt() + 1) % 10000)
        activity.findViewById<EditText>(R.id.verify_phone_code_input).setText(wrong)
        val codeLayout = activity.findViewById<TextInputLayout>(R.id.verify_phone_code_layout)
        Host.waitUntil { codeLayout.error == "Invalid Code" }
        assertNull(JsonCache(RuntimeEnvironment.getApplication(), GsonProvider.gson).driver)
    }
}
