/*
 * Runs the whole app under Robolectric against the test backend to check how the root switches
 * between the signed-in and signed-out parts. Each test caches a signed-in driver through Host,
 * starts the activity and then moves through screens by clicking real views, waiting for each
 * screen's view to appear before touching the next. signOut is the shared path from home through
 * the profile tab to the welcome screen, and afterward the tests check that no NavigationView is
 * left and the cached driver is gone. The backend from BackendTest also hands out login codes,
 * dispatch tokens and expired sessions.
 */
package com.galbetix.driver.module.root

import com.galbetix.driver.BackendTest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import com.galbetix.driver.R
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.module.enterphone.EnterPhoneView
import com.galbetix.driver.module.home.Api
import com.galbetix.driver.module.home.HomeView
import com.galbetix.driver.module.navigation.NavigationView
import com.galbetix.driver.module.profile.ProfileView
import com.galbetix.driver.module.signedout.SignedOutView
import com.galbetix.driver.module.verifyphone.VerifyPhoneView
import com.galbetix.driver.module.working.active.ActiveView
import com.galbetix.stubs.host.DeviceLocation
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.api.adapters.GsonProvider
import com.galbetix.toolkit.views.CTButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RootInteractorTest : BackendTest() {

    /**
     * A getter rather than a stored value: each read builds a fresh JsonCache, so it reports what
     * is stored at that moment and not a copy from when the test began.
     */
    private val cachedDriver
        get() = JsonCache(RuntimeEnvironment.getApplication(), GsonProvider.gson).driver

    @Test
    fun signOutFromProfileReturnsToWelcomeAndLeavesNothingSignedIn() {
        Host.cacheSignedInDriver(backend, "+15551230007")
        val activity = Host.start().get()
        val screen = activity.window.decorView
        // Goes through the profile screen's logout row, so the sign-out is the one a driver
        // triggers by hand.
        signOut(activity)
        // A signed-in screen would still hold the NavigationView, so null here means the signed-in
        // views were torn down.
        assertNull(Host.find<NavigationView>(screen))
        assertNull(cachedDriver)
        // The signed-in RIB is gone with the driver: a driver-state push no longer syncs it back into the cache.
        activity.sendBroadcast(Intent("com.galbetix.driver.push_broadcast").putExtra("event_action", "update_timeout_state"))
        // A fixed one-second wait with no condition of its own: the cache is already null, so
        // waiting on it would end at once before the broadcast could be handled.
        val end = System.currentTimeMillis() + 1000
        Host.waitUntil { System.currentTimeMillis() > end }
        assertNull(cachedDriver)
    }

    @Test
    @Config(shadows = [DeviceLocation::class])
    fun aJobOfferAfterSigningOutAndInAgainIsAcceptedIntoWork() {
        // Kept without the country code because the phone entry field takes only the local digits,
        // while the cached driver and the backend use the "+1" form.
        val phone = "5551230009"
        Host.cacheSignedInDriver(backend, "+1$phone")
        // Must run before the activity starts, so that going to work after signing in again can
        // bind the tracking service.
        Api.bindTrackDriverService()
        val activity = Host.start().get()
        val screen = activity.window.decorView
        signOut(activity)
        activity.findViewById<CTButton>(R.id.get_started_button).performClick()
        Host.waitUntil { Host.find<EnterPhoneView>(screen) != null }
        activity.findViewById<EditText>(R.id.enter_phone_number_input).setText(phone)
        activity.findViewById<CTButton>(R.id.enter_phone_next_button).performClick()
        Host.waitUntil { Host.find<VerifyPhoneView>(screen) != null }
        // The backend's last code for this phone is what a driver would get by text; entering it
        // completes the login without any further click.
        activity.findViewById<EditText>(R.id.verify_phone_code_input).setText(backend.lastAuthCode(phone))
        Host.waitUntil { Host.find<HomeView>(screen) != null }

        // The push reaches the workflow of this session's signed-in part, not the signed-out one's.
        val token = JsonCache(RuntimeEnvironment.getApplication(), GsonProvider.gson).authToken
        // The driver is made available through the API with the new session's token, so the
        // dispatched job can be offered to this driver.
        Api.call(backend, token, "PUT", "drivers/self/available", """{"kitchen_ids":["k1"]}""")
        activity.sendBroadcast(Intent("com.galbetix.driver.push_broadcast")
            .putExtra("event_action", "show_pending_job").putExtra("dispatch_token", backend.dispatchJob(phone)))
        Host.waitUntil { Api.dialog() != null }
        // The positive button accepts the offered job, which is what moves the driver to the
        // active screen.
        Api.dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil { Host.find<ActiveView>(screen) != null }
        // Checks the backend as well as the screen, so the acceptance is known to have reached the
        // server.
        assertEquals("active", Api.state(backend, token))
    }

    /**
     * Waits for home first because the bottom bar exists only once the signed-in screen is built;
     * each later step waits for its screen before clicking in it.
     */
    private fun signOut(activity: Activity) {
        val screen = activity.window.decorView
        Host.waitUntil { Host.find<HomeView>(screen) != null }
        // Setting selectedItemId switches the tab just as a tap would, which brings up the profile
        // screen.
        activity.findViewById<BottomNavigationView>(R.id.navigation_bottom_bar).selectedItemId =
            R.id.action_navigation_profile
        Host.waitUntil { Host.find<ProfileView>(screen) != null }
        activity.findViewById<LinearLayout>(R.id.profile_section_logout).performClick()
        Host.waitUntil { Host.find<SignedOutView>(screen) != null }
    }

    @Test
    fun expiredSessionSignsOutToWelcome() {
        Host.cacheSignedInDriver(backend, "+15551230008")
        // The session is expired before the activity starts, so the first backend call of the
        // signed-in start is the one that fails and sends the driver to welcome.
        backend.expireSessions("+15551230008")
        val activity = Host.start().get()
        val screen = activity.window.decorView

        Host.waitUntil { Host.find<SignedOutView>(screen) != null }
        assertNull(Host.find<NavigationView>(screen))
        assertNull(cachedDriver)
    }
}
