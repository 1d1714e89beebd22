package com.galbetix.driver.module.root

import com.galbetix.driver.BackendTest
import android.content.Intent
import android.widget.LinearLayout
import com.galbetix.driver.R
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.module.home.HomeView
import com.galbetix.driver.module.navigation.NavigationView
import com.galbetix.driver.module.profile.ProfileView
import com.galbetix.driver.module.signedout.SignedOutView
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.api.adapters.GsonProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RootInteractorTest : BackendTest() {

    private val cachedDriver
        get() = JsonCache(RuntimeEnvironment.getApplication(), GsonProvider.gson).driver

    @Test
    fun signOutFromProfileReturnsToWelcomeAndLeavesNothingSignedIn() {
        Host.cacheSignedInDriver(backend, "+15551230007")
        val activity = Host.start().get()
        val screen = activity.window.decorView
        Host.waitUntil { Host.find<HomeView>(screen) != null }

        activity.findViewById<BottomNavigationView>(R.id.navigation_bottom_bar).selectedItemId =
            R.id.action_navigation_profile
        Host.waitUntil { Host.find<ProfileView>(screen) != null }
        activity.findViewById<LinearLayout>(R.id.profile_section_logout).performClick()

        Host.waitUntil { Host.find<SignedOutView>(screen) != null }
        assertNull(Host.find<NavigationView>(screen))
        assertNull(cachedDriver)
        // The signed-in RIB is gone with the driver: a driver-state push no longer syncs it back into the cache.
        activity.sendBroadcast(Intent("com.galbetix.driver.push_broadcast").putExtra("event_action", "update_timeout_state"))
        val end = System.currentTimeMillis() + 1000
        Host.waitUntil { System.currentTimeMillis() > end }
        assertNull(cachedDriver)
    }

    @Test
    fun expiredSessionSignsOutToWelcome() {
        Host.cacheSignedInDriver(backend, "+15551230008")
        backend.expireSessions("+15551230008")
        val activity = Host.start().get()
        val screen = activity.window.decorView

        Host.waitUntil { Host.find<SignedOutView>(screen) != null }
        assertNull(Host.find<NavigationView>(screen))
        assertNull(cachedDriver)
    }
}
