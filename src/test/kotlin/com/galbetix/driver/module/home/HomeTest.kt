/*
 * Runs the home screen against the test backend, with DeviceLocation shadowing location and the
 * tracking service bound before each test. Each test caches a signed-in driver and, where needed,
 * sets the backend's state directly through Api or Deliveries. It then starts the activity and
 * waits on views and backend state with Host.waitUntil. Dialogs are read and answered through Api,
 * and permissions through the activity's shadow. The backend's driver_state is checked alongside
 * the screen, so both sides must agree.
 */
package com.galbetix.driver.module.home

import com.galbetix.driver.BackendTest
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbetix.driver.R
import com.galbetix.driver.module.app.DriverActivity
import com.galbetix.driver.module.history.Deliveries
import com.galbetix.driver.module.profile.edit.EditProfileView
import com.galbetix.driver.module.verifyphone.VerifyPhoneView
import com.galbetix.driver.module.working.active.ActiveView
import com.google.android.material.textfield.TextInputLayout
import com.galbetix.stubs.host.DeviceLocation
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.views.CTButton
import com.github.mikephil.charting.charts.BarChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceLocation::class])
class HomeTest : BackendTest() {

    @Before
    fun deviceRunsTheTrackingService() = Api.bindTrackDriverService()

    /**
     * Granting fine and background location up front lets the go-available tap proceed without
     * permission dialogs.
     */
    private fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    private fun home(activity: DriverActivity): HomeView {
        // Waits because the home view appears only once the app has routed the signed-in start.
        Host.waitUntil { Host.find<HomeView>(activity.window.decorView) != null }
        return Host.find(activity.window.decorView)!!
    }

    private fun kitchenRow(home: HomeView, index: Int = 0) =
        home.findViewById<RecyclerView>(R.id.home_kitchen_demand_recyclerview).getChildAt(index)

    private fun HomeView.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun dashboardShowsStateCurrentVehicleAndWeeklyEarnings() {
        val phone = "+15551230201"
        val token = Host.cacheSignedInDriver(backend, phone).token!!
        Api.call(backend, token, "POST", "drivers/self/vehicles", """{"color":"Red","type":"car","make_model":"Honda Fit"}""")
        val job = Deliveries.deliver(backend, phone, token)

        val home = home(Host.start().get())
        // Waits on the vehicle text, since the dashboard loads after the view appears.
        Host.waitUntil { home.text(R.id.home_current_vehicle) == "Honda Fit" }
        assertEquals("Unavailable", home.text(R.id.driver_state_text))
        Host.waitUntil { home.findViewById<BarChart>(R.id.home_earning_chart).data != null }
        val data = home.findViewById<BarChart>(R.id.home_earning_chart).data
        // Seven days, oldest first: today's bar carries the delivered job's pay in dollars.
        assertEquals(7, data.dataSet.entries.size)
        // The total is in cents, so dividing by 100 gives the dollars the chart plots; for
        // example, 1250 becomes 12.5.
        assertEquals(job.getAsJsonObject("pay_rate").get("total").asFloat / 100, data.dataSet.entries[6].y)
        assertEquals(0f, data.dataSet.entries[0].y)
        // The formatter prints a dollar sign and two decimals, so 12.5 shows as $12.50.
        assertEquals("$" + String.format("%.02f", data.dataSet.entries[6].y), data.valueFormatter.getFormattedValue(data.dataSet.entries[6].y))
    }

    @Test
    fun goOnlineAtKitchenThenGoOfflineAfterConfirming() {
        grantLocation()
        val phone = "+15551230204"
        val token = Host.cacheSignedInDriver(backend, phone).token!!
        val home = home(Host.start().get())
        Host.waitUntil { kitchenRow(home) != null }
        kitchenRow(home).findViewById<CTButton>(R.id.kitchen_demand_go_available_button).performClick()
        Host.waitUntil { home.text(R.id.driver_state_text) == "Available" }
        // Checked on the backend too, so the label can't be only a local change.
        assertEquals("available", Api.state(backend, token))
        assertEquals("Waiting for ping", home.text(R.id.driver_status))
        assertEquals("Go Unavailable", home.findViewById<CTButton>(R.id.home_start_working_button).text.toString())
        // Online, the kitchen rows can't start work again.
        Host.waitUntil { !kitchenRow(home).findViewById<CTButton>(R.id.kitchen_demand_go_available_button).isEnabled }

        // Once the driver is online, the same button goes offline, after a confirmation dialog.
        home.findViewById<CTButton>(R.id.home_start_working_button).performClick()
        Host.waitUntil { Api.dialog() != null }
        Api.dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil { Api.state(backend, token) == "unavailable" }
        Host.waitUntil { home.text(R.id.driver_state_text) == "Unavailable" }
        assertEquals("Start working", home.findViewById<CTButton>(R.id.home_start_working_button).text.toString())
    }

    @Test
    fun locationPermissionGrantedDeniedAndDeniedForGood() {
        val phone = "+15551230205"
        val token = Host.cacheSignedInDriver(backend, phone).token!!
        val activity = Host.start().get()
        val home = home(activity)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val requireMessage = activity.getString(R.string.alert_require_location_message)
        // Holds the last request already answered, so answer waits for a newer one instead of
        // answering the same request twice.
        var answered: Any? = null
        fun answer(permission: String, granted: Boolean) {
            // Compared by identity, because a new request object means the app asked again.
            Host.waitUntil { shadowOf(activity).lastRequestedPermission.let { it != null && it !== answered } }
            val request = shadowOf(activity).lastRequestedPermission
            answered = request
            assertEquals(listOf(permission), request.requestedPermissions.toList())
            // The grant also goes to the application's shadow, so the app's later permission
            // checks see it.
            if (granted) app.grantPermissions(permission)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
            Host.waitUntil { true }
        }
        fun goAvailable() {
            kitchenRow(home).findViewById<CTButton>(R.id.kitchen_demand_go_available_button).performClick()
            Host.waitUntil { Api.dialog() != null }
        }
        Host.waitUntil { kitchenRow(home) != null }

        // Asked first, refused: the explanation shows once.
        goAvailable()
        assertEquals(requireMessage, Api.message(Api.dialog()))
        // Accepting the explanation makes the app request fine location, which answer then
        // refuses.
        Api.dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        answer(Manifest.permission.ACCESS_FINE_LOCATION, granted = false)
        assertEquals(requireMessage, Api.message(Api.dialog()))
        Api.dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Fine location granted, then background asked for next and refused: no second explanation.
        goAvailable()
        // Accepting the dialog on this tap starts the fine-location request.
        Api.dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        answer(Manifest.permission.ACCESS_FINE_LOCATION, granted = true)
        // Background location is asked for only after fine is granted, as a separate request.
        answer(Manifest.permission.ACCESS_BACKGROUND_LOCATION, granted = false)
        assertNull(Api.dialog())
        // The driver stays unavailable on the backend, because background location was refused.
        assertEquals("unavailable", Api.state(backend, token))

        // Refused for good: the driver is sent to the app's settings.
        goAvailable()
        // With background refused, this tap brings up the background-location message.
        assertEquals(activity.getString(R.string.alert_allow_background_location_message), Api.message(Api.dialog()))
        Api.dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil { true }
        // Started last (the permission requests before it started the system's prompt).
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The package: URI opens this app's own details page.
        assertEquals("package:" + activity.packageName, settings.dataString)

        // Allowed there: the next tap goes available.
        app.grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        kitchenRow(home).findViewById<CTButton>(R.id.kitchen_demand_go_available_button).performClick()
        // Going available on the backend shows the app read the new grant on this tap.
        Host.waitUntil { Api.state(backend, token) == "available" }
    }

    @Test
    fun changedPhoneNumberIsVerifiedWithTheTextedCodeBeforeWorking() {
        val phone = "+15551230206"
        val token = Host.cacheSignedInDriver(backend, phone).token!!
        // The number changed on another device: the backend wants it verified again.
        Api.call(backend, token, "PATCH", "drivers/self", """{"phone_number":"+15551230216"}""")
        val activity = Host.start().get()
        val home = home(activity)
        // The number is unverified, so tapping start working routes to verification.
        home.findViewById<CTButton>(R.id.home_start_working_button).performClick()
        Host.waitUntil { Host.find<VerifyPhoneView>(activity.window.decorView) != null }
        Host.waitUntil { backend.lastAuthCode("+15551230216") != null }

        val input = activity.findViewById<EditText>(R.id.verify_phone_code_input)
        // Picks a code certain to differ from the one sent, so the wrong-code path runs whatever
        // that code is.
        input.setText(if (backend.lastAuthCode("+15551230216") == "0000") "1111" else "0000")
        // A wrong code must both show an error and leave the backend's verified flag false.
        Host.waitUntil { activity.findViewById<TextInputLayout>(R.id.verify_phone_code_layout).error != null }
        assertFalse(Api.call(backend, token, "GET", "drivers/self").asJsonObject.get("phone_number_verified").asBoolean)

        // Entering the right code submits it without any button, and the screen closes once the
        // backend accepts it.
        input.setText(backend.lastAuthCode("+15551230216"))
        Host.waitUntil { Host.find<VerifyPhoneView>(activity.window.decorView) == null }
        assertTrue(Api.call(backend, token, "GET", "drivers/self").asJsonObject.get("phone_number_verified").asBoolean)
    }

    @Test
    fun missingBankAccountLeadsToTheStripeAccountConfirmation() {
        grantLocation()
        // With this set, the go-available tap gets the bank-account message and the driver stays
        // unavailable.
        backend.setRequireBankAccount(true)
        val token = Host.cacheSignedInDriver(backend, "+15551230207").token!!
        val activity = Host.start().get()
        val home = home(activity)
        Host.waitUntil { kitchenRow(home) != null }
        kitchenRow(home).findViewById<CTButton>(R.id.kitchen_demand_go_available_button).performClick()
        Host.waitUntil { Api.dialog() != null }
        assertEquals("Add a bank account before you start working", Api.message(Api.dialog()))
        assertEquals("unavailable", Api.state(backend, token))

        Api.dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil { Host.find<EditProfileView>(activity.window.decorView) != null }
        // The positive button leads to profile editing, where a CONFIRM text must be among the
        // visible texts.
        assertTrue("CONFIRM" in Host.texts(activity.window.decorView))
    }

    @Test
    fun jobOfferFromThePollIsAcceptedIntoWork() {
        val phone = "+15551230208"
        val token = Host.cacheSignedInDriver(backend, phone).token!!
        // The driver goes available through the API rather than the app, so the offer exists
        // before the activity starts.
        Api.call(backend, token, "PUT", "drivers/self/available", """{"kitchen_ids":["k1"]}""")
        backend.dispatchJob(phone)
        val activity = Host.start().get()
        // No push is sent, so the offer dialog has to come from the app's own polling after start.
        Host.waitUntil { Api.dialog() != null }
        assertEquals(activity.getString(R.string.alert_pending_job_message), Api.message(Api.dialog()))

        Api.dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil { Host.find<ActiveView>(activity.window.decorView) != null }
        // Accepting moves the backend to active as well as showing the active-work screen.
        assertEquals("active", Api.state(backend, token))
    }

    @Test
    fun jobOfferFromAPushIsDeniedAndTheDriverGoesOffline() {
        val phone = "+15551230209"
        val token = Host.cacheSignedInDriver(backend, phone).token!!
        Api.call(backend, token, "PUT", "drivers/self/available", """{"kitchen_ids":["k1"]}""")
        val activity = Host.start().get()
        val home = home(activity)
        Host.waitUntil { home.text(R.id.driver_state_text) == "Available" }

        val dispatchToken = backend.dispatchJob(phone)
        // Sends the push broadcast by hand, carrying the event action and the new offer's dispatch
        // token.
        activity.sendBroadcast(Intent("com.galbetix.driver.push_broadcast")
            .putExtra("event_action", "show_pending_job").putExtra("dispatch_token", dispatchToken))
        Host.waitUntil { Api.dialog() != null }
        // The negative button declines, and the app then takes the driver unavailable.
        Api.dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Host.waitUntil { home.text(R.id.driver_state_text) == "Unavailable" }
        assertEquals("unavailable", Api.state(backend, token))
        // The primary button must be usable again after the decline.
        assertTrue(home.findViewById<CTButton>(R.id.home_start_working_button).isClickable)
    }

    @Test
    fun failedDenyResetsThePrimaryButton() {
        val phone = "+15551230210"
        val token = Host.cacheSignedInDriver(backend, phone).token!!
        Api.call(backend, token, "PUT", "drivers/self/available", """{"kitchen_ids":["k1"]}""")
        backend.dispatchJob(phone)
        val activity = Host.start().get()
        Host.waitUntil { Api.dialog() != null }
        // Expiring the driver's sessions before the deny tap makes the app's decline call fail on
        // the backend.
        backend.expireSessions(phone)
        val button = home(activity).findViewById<CTButton>(R.id.home_start_working_button)
        // The button is drawn before the tap so its progress state can start, and the test then
        // checks that it is reset.
        Api.draw(button)
        Api.dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Reset means clickable again, with its label back.
        Host.waitUntil { button.isClickable && button.text.isNotEmpty() }
    }
}
