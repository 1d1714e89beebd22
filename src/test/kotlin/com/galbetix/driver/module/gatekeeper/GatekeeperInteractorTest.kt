/*
 * With the backend demanding a newer app version, a signed-in start must show the gatekeeper
 * screen, and its update button must open the app's store page.
 */
package com.galbetix.driver.module.gatekeeper

import com.galbetix.driver.BackendTest
import android.content.Intent
import com.galbetix.driver.R
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.views.CTButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GatekeeperInteractorTest : BackendTest() {

    @Test
    fun outdatedVersionShowsUpgradeScreenThatOpensTheStorePage() {
        backend.setMinVersion(722)
        Host.cacheSignedInDriver(backend, "+15551230005")
        val activity = Host.start().get()
        Host.waitUntil { Host.find<GatekeeperView>(activity.window.decorView) != null }

        // Drains the activities started so far, so the next one read is the one the button starts.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        activity.findViewById<CTButton>(R.id.gatekeeper_update_button).performClick()

        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.galbetix.driver", store.dataString)
    }
}
