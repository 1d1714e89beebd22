/*
 * Drives the activity through Host against the test backend and waits for screens by view type.
 * With no cached driver, the activity opens on the signed-out screen; its get-started button leads
 * to phone entry, and back press returns to it. With a cached driver, the activity opens on home.
 */
package com.galbetix.driver.module.app

import com.galbetix.driver.BackendTest
import com.galbetix.driver.R
import com.galbetix.driver.module.enterphone.EnterPhoneView
import com.galbetix.driver.module.home.HomeView
import com.galbetix.driver.module.signedout.SignedOutView
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.views.CTButton
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DriverActivityTest : BackendTest() {

    @Test
    fun startShowsWelcomeAndBackPressReturnsToIt() {
        val activity = Host.start().get()
        val screen = activity.window.decorView
        Host.waitUntil { Host.find<SignedOutView>(screen) != null }

        activity.findViewById<CTButton>(R.id.get_started_button).performClick()
        Host.waitUntil { Host.find<EnterPhoneView>(screen) != null }

        activity.onBackPressed()
        // Both halves must hold: the phone screen is gone and the signed-out screen is back.
        Host.waitUntil { Host.find<EnterPhoneView>(screen) == null && Host.find<SignedOutView>(screen) != null }
    }

    @Test
    fun startWithCachedDriverShowsHomeTab() {
        Host.cacheSignedInDriver(backend, "+15551230001")
        val activity = Host.start().get()
        val screen = activity.window.decorView
        Host.waitUntil { Host.find<HomeView>(screen) != null }
        assertNull(Host.find<SignedOutView>(screen))
    }
}
