/*
 * Checks the welcome screen's link to the customer app. With no such app installed, a click opens
 * its store page through a market link; once a launcher activity for that package is registered
 * with the shadow package manager, the same click starts that activity instead.
 */
package com.galbetix.driver.module.signedout

import com.galbetix.driver.BackendTest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import com.galbetix.driver.R
import com.galbetix.stubs.host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignedOutInteractorTest : BackendTest() {

    @Test
    fun openCustomerAppLaunchesItOrItsStorePage() {
        val activity = Host.start().get()
        Host.waitUntil { Host.find<SignedOutView>(activity.window.decorView) != null }
        val link = activity.findViewById<TextView>(R.id.open_customer_app_label)

        link.performClick()
        // nextStartedActivity takes the started intent off the shadow's queue, so the second
        // click's check sees only its own start.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.galbetix.consumer", store.dataString)

        // Once the customer app is installed, its launcher activity opens instead.
        val consumer = ComponentName("com.galbetix.consumer", "com.galbetix.consumer.MainActivity")
        // Both the activity and a MAIN/LAUNCHER filter are registered, so a launch intent for the
        // package resolves to it.
        shadowOf(activity.packageManager).addActivityIfNotPresent(consumer)
        shadowOf(activity.packageManager).addIntentFilterForActivity(consumer,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        link.performClick()
        assertEquals(consumer, shadowOf(activity).nextStartedActivity.component)
    }
}
