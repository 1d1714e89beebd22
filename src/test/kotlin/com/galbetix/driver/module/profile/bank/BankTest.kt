/*
 * Tests the bank account section against a local Stripe stub that both the app and the backend
 * talk to. One test changes the account of a driver who already has a Stripe account. The other
 * shows that, without one, the driver is first sent to confirm the profile with a full SSN, which
 * creates the account. The stub is started per test instance, wired in before each test and shut
 * down after.
 */
package com.galbetix.driver.module.profile.bank

import com.galbetix.driver.BackendTest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.galbetix.driver.R
import com.galbetix.driver.module.history.Deliveries
import com.galbetix.driver.module.profile.ProfileView
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankView
import com.galbetix.driver.module.profile.edit.EditProfileView
import com.galbetix.toolkit.views.CTButton
import com.google.android.material.textfield.TextInputLayout
import com.galbetix.stubs.backend.StripeStub
import com.galbetix.driver.module.profile.openProfileSection
import com.galbetix.stubs.host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Both tests go through the bank section of the profile tab with the Stripe stub in place.
 */
@RunWith(RobolectricTestRunner::class)
class BankTest : BackendTest() {

    private val stripe = StripeStub().start(0)

    /**
     * Both the app and the backend must point at the same stub, so tokens the app gets from it are
     * ones the backend can resolve.
     */
    @Before
    fun pointAtStripe() {
        Host.pointStripeAt(stripe)
        backend.setStripe(stripe)
    }

    /**
     * Shuts the stub down after every test, because each test instance starts its own.
     */
    @After
    fun stopStripe() {
        stripe.shutdown()
    }

    @Test
    fun changeBankAccountThroughStripeToken() {
        // This driver gets a name and a Stripe account token but no bank account.
        val phone = "+15551230501"
        val token = Host.cacheSignedInDriver(backend, phone).token!!
        // The legal name input is later prefilled from these two names.
        Deliveries.call(backend, token, "PATCH", "drivers/self", """{"first_name":"Ada","last_name":"Lovelace"}""")
        // With an account token posted, the change-account button opens ChangeBankView directly
        // instead of profile confirmation.
        Deliveries.call(backend, token, "POST", "drivers/self/stripe_account_token", """{"account_token":"ct_1"}""")
        // Re-cached so the app starts from the updated driver.
        Host.cacheSignedInDriver(backend, phone)
        val activity = Host.start().get()
        val screen = activity.window.decorView
        openProfileSection(activity, R.id.profile_section_bank_account)
        Host.waitUntil { Host.find<BankView>(screen) != null }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // With no bank account, the nickname and the last four both show "-", joined by a newline.
        assertEquals("-\n**** -", text(R.id.bank_account_name_and_last4_label))
        assertEquals("-", text(R.id.bank_account_holder_name_label))

        activity.findViewById<View>(R.id.bank_account_change_account_button).performClick()
        Host.waitUntil { Host.find<ChangeBankView>(screen) != null }
        fun field(id: Int) = activity.findViewById<EditText>(id)
        val update = activity.findViewById<View>(R.id.change_bank_account_button)
        // The legal name is prefilled as first name, a space, then last name.
        assertEquals("Ada Lovelace", field(R.id.change_bank_legal_name_input).text.toString())
        // Empty fields are flagged on their own inputs and nothing is sent.
        update.performClick()
        // The prefilled legal name passes, so only the three empty fields are flagged.
        assertNull(field(R.id.change_bank_legal_name_input).error)
        assertEquals(listOf("Required", "Required", "Required"),
            listOf(R.id.change_bank_nickname_input, R.id.change_bank_routing_number_input,
                R.id.change_bank_account_number_input).map { field(it).error?.toString() })

        // Stripe refuses a routing number that is not 9 digits; its message shows.
        field(R.id.change_bank_nickname_input).setText("Checking")
        // Eight digits, one short of a routing number. The stub refuses it.
        field(R.id.change_bank_routing_number_input).setText("11000000")
        field(R.id.change_bank_account_number_input).setText("000123456789")
        update.performClick()
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        // The alert shows Stripe's own message text.
        assertEquals("Routing number must have 9 digits", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.dismiss()

        field(R.id.change_bank_routing_number_input).setText("110000000")
        update.performClick()
        // On success the change screen closes and the bank view shows again with the new account.
        Host.waitUntil { Host.find<ChangeBankView>(screen) == null && Host.find<BankView>(screen) != null }
        // The last four come from the account number 000123456789, giving 6789, under the
        // nickname.
        assertEquals("Checking\n**** 6789", text(R.id.bank_account_name_and_last4_label))
        // The holder name is the legal name sent with the account.
        assertEquals("Ada Lovelace", text(R.id.bank_account_holder_name_label))
    }

    @Test
    fun withoutStripeAccountTheProfileIsConfirmedFirst() {
        // This driver has a full profile except the SSN, and no Stripe account.
        val phone = "+15551230502"
        val token = Host.cacheSignedInDriver(backend, phone).token!!
        Deliveries.call(backend, token, "PATCH", "drivers/self", """{"first_name":"Ada","last_name":"Lovelace",
            "email":"ada@example.com","dob":"1990-04-07","address_1":"1 Elm St","city":"Carmel","state":"IN",
            "zip_code":"46032"}""")
        Host.cacheSignedInDriver(backend, phone)
        val activity = Host.start().get()
        val screen = activity.window.decorView
        openProfileSection(activity, R.id.profile_section_bank_account)
        Host.waitUntil { Host.find<BankView>(screen) != null }
        activity.findViewById<View>(R.id.bank_account_change_account_button).performClick()
        // With no Stripe account, the change button opens the edit profile screen instead.
        Host.waitUntil { Host.find<EditProfileView>(screen) != null }
        val ssn = activity.findViewById<EditText>(R.id.edit_ssn_input)
        val confirm = activity.findViewById<CTButton>(R.id.edit_update_profile_button)
        // The button says CONFIRM in this mode, not the update wording.
        assertEquals("CONFIRM", confirm.text.toString())
        // CONFIRM asks for the full SSN: the last four alone are refused.
        ssn.setText("6789")
        confirm.performClick()
        // Refused without a wait, so the check happens before any request.
        assertEquals("Required", activity.findViewById<TextInputLayout>(R.id.edit_ssn_layout).error)
        // The field formats as it is typed; backspacing over a dash takes the digit before it.
        ssn.setText("123456789")
        // Typed as 123456789, the field shows "123-45-6789" with dashes at indices 3 and 6.
        // Deleting index 6, a dash, also removes the digit before it, 5, leaving digits 12346789,
        // shown as "123-46-789".
        ssn.text.delete(6, 7)
        assertEquals("123-46-789", ssn.text.toString())

        ssn.setText("123456789")
        confirm.performClick()
        // Confirming creates the Stripe account and moves on to ChangeBankView.
        Host.waitUntil { Host.find<EditProfileView>(screen) == null && Host.find<ChangeBankView>(screen) != null }
        val driver = Deliveries.call(backend, token, "GET", "drivers/self").asJsonObject
        // The backend now holds a Stripe account id starting with "acct_".
        assertEquals(true, driver.get("stripe_managed_account_id").asString.startsWith("acct_"))
        // Only the last four of the full SSN 123456789 are kept.
        assertEquals("6789", driver.get("ssn_last_4").asString)
    }
}
