/*
 * Drives the driver app under Robolectric through one delivery job on a test backend, checking
 * both the screens shown and the job state the backend reports. The @Before step signs a driver
 * in, dispatches a job and activates it, keeping the token and dispatch token that later calls
 * reuse. Some tests first advance the job on the backend, with pickedUp or a PATCH, and then start
 * the app with resume, which opens the matching work view. From there they click views, accept
 * dialogs with confirm, and compare the intents the app started and Api.state with what they
 * expect.
 */
package com.galbetix.driver.module.working

import com.galbetix.driver.BackendTest
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galbetix.driver.R
import com.galbetix.driver.module.app.DriverActivity
import com.galbetix.driver.module.home.Api
import com.galbetix.driver.module.home.HomeView
import com.galbetix.driver.module.working.active.ActiveView
import com.galbetix.driver.module.working.arrived.ArrivedView
import com.galbetix.driver.module.working.busy.BusyView
import com.galbetix.driver.module.working.delivered.DeliveredView
import com.galbetix.stubs.host.DeviceLocation
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.views.CTButton
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceLocation::class])
class WorkingTest : BackendTest() {

    /**
     * Identifies this driver to the backend for sign-in, job dispatch and session expiry.
     */
    private val phone = "+15551230501"
    private lateinit var token: String
    private lateinit var dispatchToken: String

    /**
     * Runs before each test, and each call needs a value from an earlier one: the sign-in token
     * authorizes the calls, and the dispatch token returned for this phone is sent back to
     * activate the job.
     */
    @Before
    fun signedInWithAnAcceptedJob() {
        Api.bindTrackDriverService()
        // Google Maps is installed and opens navigation links.
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        // Registering an activity with a google.navigation VIEW filter lets navigation intents
        // resolve to the Maps package, which the tests then read from the started intent.
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addActivityIfNotPresent(maps)
        packages.addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("google.navigation")
        })
        token = Host.cacheSignedInDriver(backend, phone).token!!
        Api.call(backend, token, "PUT", "drivers/self/available", """{"kitchen_ids":["k1"]}""")
        dispatchToken = backend.dispatchJob(phone)
        Api.call(backend, token, "PUT", "drivers/self/activate", """{"dispatch_token":"$dispatchToken"}""")
    }

    /**
     * Moves the job through arrived and ship on the backend alone, so an app started afterwards
     * opens on the busy step; returns the delivery_job object so the customer, dropoff and pay
     * shown can be compared against it.
     */
    private fun pickedUp(): JsonObject {
        Api.call(backend, token, "PUT", "drivers/self/arrived", "{}")
        return Api.call(backend, token, "POST", "drivers/self/ship", """{"ship_code":"${backend.shipCode(dispatchToken)}"}""")
            .asJsonObject.getAsJsonObject("delivery_job")
    }

    /** Starts the app and resumes work from the home tab. */
    private fun resume(): DriverActivity {
        val activity = Host.start().get()
        // Polls until the home view exists and its start button reads Resume; the ?. chain lets
        // the check return false while the view is still absent.
        Host.waitUntil { Host.find<HomeView>(activity.window.decorView)?.findViewById<CTButton>(R.id.home_start_working_button)?.text == "Resume" }
        activity.findViewById<CTButton>(R.id.home_start_working_button).performClick()
        return activity
    }

    private inline fun <reified T : View> DriverActivity.waitFor(): T {
        // Polls until a view of type T appears under the decor view, then looks it up again to
        // return it.
        Host.waitUntil { Host.find<T>(window.decorView) != null }
        return Host.find(window.decorView)!!
    }

    private fun confirm() {
        // Waits until Api.dialog reports a dialog, then presses its positive button.
        Host.waitUntil { Api.dialog() != null }
        Api.dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun headToTheKitchenArriveAndPickUpWithTheShipCode() {
        val activity = resume()
        val active = activity.waitFor<ActiveView>()
        assertEquals("Downtown Kitchen", active.text(R.id.active_kitchen_name_label))
        // A locale with a decimal comma still gets a dot in the coordinates.
        val locale = Locale.getDefault()
        // The default locale is switched only around the click and restored right away, so later
        // formatting in the test, such as String.format, uses the original locale.
        Locale.setDefault(Locale.GERMANY)
        active.click(R.id.active_navigate_button)
        Locale.setDefault(locale)
        Host.waitUntil { true }
        // nextStartedActivity gives the intent the click started; its data must hold 39.770000
        // with a dot even under the German locale.
        val navigation = shadowOf(activity).nextStartedActivity
        assertEquals("com.google.android.apps.maps", navigation.`package`)
        assertEquals("google.navigation:q=39.770000,-86.160000", navigation.dataString)

        active.click(R.id.active_arrived_button)
        confirm()
        val arrived = activity.waitFor<ArrivedView>()
        assertEquals("arrived", Api.state(backend, token))

        // A code of another ticket is refused; checking for the order keeps the driver here.
        val code = backend.shipCode(dispatchToken)
        // Entering 1111 when the real code is 0000, and 0000 otherwise, guarantees a wrong code.
        arrived.findViewById<EditText>(R.id.arrived_ship_code_input).setText(if (code == "0000") "1111" else "0000")
        Host.waitUntil { arrived.findViewById<View>(R.id.arrived_error_label).visibility == View.VISIBLE }
        // After the refusal the input is emptied, so typing the real code later starts from a
        // blank field.
        assertEquals("", arrived.findViewById<EditText>(R.id.arrived_ship_code_input).text.toString())
        arrived.click(R.id.arrived_refresh_button)
        // Waiting until the refresh button is clickable again lets the check finish before
        // asserting that the arrived view still shows.
        Host.waitUntil { arrived.findViewById<CTButton>(R.id.arrived_refresh_button).isClickable }
        assertTrue(arrived.isShown)

        arrived.findViewById<EditText>(R.id.arrived_ship_code_input).setText(code)
        activity.waitFor<BusyView>()
        assertEquals("busy", Api.state(backend, token))
    }

    @Test
    fun doneForNowOnTheWayEndsWork() {
        val activity = resume()
        activity.waitFor<ActiveView>().click(R.id.active_done_for_now_button)
        confirm()
        Host.waitUntil { Host.find<ActiveView>(activity.window.decorView) == null }
        assertEquals("unavailable", Api.state(backend, token))
        Host.waitUntil { activity.findViewById<CTButton>(R.id.home_start_working_button).text == "Start working" }
    }

    @Test
    fun deliverToTheCustomerThenKeepWorking() {
        val job = pickedUp()
        val activity = resume()
        val busy = activity.waitFor<BusyView>()
        assertEquals(job.getAsJsonObject("customer").get("name").asString, busy.text(R.id.text_customer_name))

        busy.click(R.id.button_call)
        busy.click(R.id.button_send_text)
        busy.click(R.id.button_map)
        Host.waitUntil { true }
        // Drains every intent the three clicks started, and generateSequence stops at the first
        // null. Comparing as sets ignores the order of dial, text and map.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action + " " + it.dataString }.toList()
        val dropoff = job.getAsJsonObject("dropoff_location")
        assertEquals(setOf(
            Intent.ACTION_DIAL + " tel:" + job.get("dropoff_phone").asString,
            Intent.ACTION_SENDTO + " smsto:" + job.get("dropoff_phone").asString,
            Intent.ACTION_VIEW + " google.navigation:q=" + String.format("%f,%f", dropoff.get("lat").asDouble, dropoff.get("lng").asDouble)),
            started.toSet())

        busy.click(R.id.button_start_waiting)
        Host.waitUntil { busy.findViewById<View>(R.id.button_complete).visibility == View.VISIBLE }
        // The wait label must read 04 or 05 minutes followed by seconds.
        Host.waitUntil { busy.text(R.id.wait_time).matches(Regex("0[45]:\\d\\d")) }
        assertEquals(View.GONE, busy.findViewById<View>(R.id.button_undeliverable).visibility)

        // The next order is offered meanwhile; it rides on the finished job.
        backend.dispatchJob(phone)
        busy.click(R.id.button_complete)
        confirm()
        val delivered = activity.waitFor<DeliveredView>()
        assertEquals(job.getAsJsonObject("pay_rate").get("display_total").asString, delivered.text(R.id.text_pay))
        assertEquals("1", delivered.text(R.id.total_jobs_available))
        Host.waitUntil { delivered.text(R.id.accept_timer).matches(Regex("00:(30|2\\d)")) }

        delivered.click(R.id.button_keep_working)
        activity.waitFor<ActiveView>()
        assertEquals("active", Api.state(backend, token))
    }

    @Test
    fun undeliverableAfterTheWaitThenDoneForNow() {
        // A one-second wait lets the undeliverable button appear soon after waiting starts,
        // whereas in the delivery test it stays gone.
        backend.setWaitSeconds(1)
        pickedUp()
        val activity = resume()
        val busy = activity.waitFor<BusyView>()
        busy.click(R.id.button_start_waiting)
        Host.waitUntil { busy.findViewById<View>(R.id.button_undeliverable).visibility == View.VISIBLE }
        busy.click(R.id.button_undeliverable)
        confirm()
        val delivered = activity.waitFor<DeliveredView>()
        assertEquals("unavailable", Api.state(backend, token))

        delivered.click(R.id.button_stop_working)
        Host.waitUntil { Host.find<DeliveredView>(activity.window.decorView) == null }
        Host.waitUntil { activity.findViewById<CTButton>(R.id.home_start_working_button).text == "Start working" }
    }

    @Test
    fun failedCompletionLeavesTheDeliveryButtonsUsable() {
        val job = pickedUp()
        // Sending the waiting event on the backend before the app starts means it opens with the
        // complete button already visible, without pressing start waiting.
        Api.call(backend, token, "PATCH", "delivery_jobs/" + job.get("id").asString, """{"event":"waiting"}""")
        val activity = resume()
        val busy = activity.waitFor<BusyView>()
        Host.waitUntil { busy.findViewById<View>(R.id.button_complete).visibility == View.VISIBLE }
        // Expiring the driver's sessions makes the completion request fail, which produces the
        // error dialog awaited below.
        backend.expireSessions(phone)
        Api.draw(busy.findViewById(R.id.button_complete))
        Api.draw(busy.findViewById(R.id.button_undeliverable))
        busy.click(R.id.button_complete)
        confirm()
        Host.waitUntil { Api.message(Api.dialog()) == "Unable to update the job. Please try again." }
        val complete = busy.findViewById<CTButton>(R.id.button_complete)
        val undeliverable = busy.findViewById<CTButton>(R.id.button_undeliverable)
        // After the failure both buttons must be clickable again and keep non-empty labels.
        assertTrue(complete.isClickable && complete.text.isNotEmpty() && undeliverable.isClickable && undeliverable.text.isNotEmpty())
    }
}
