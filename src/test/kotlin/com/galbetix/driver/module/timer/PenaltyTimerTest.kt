/*
 * Checks the penalty flow on the home screen from start to end. A driver is cached as signed in,
 * the app is started, the backend penalises the driver for three seconds, and a broadcast with the
 * update_timeout_state action stands in for the push. The home view must show the penalty card and
 * a countdown. It must keep exactly one TimerRouter in Api.routers however many pushes arrive.
 * Once the penalty runs out, it must drop that router and leave the start-working button clickable
 * with a label.
 */
package com.galbetix.driver.module.timer

import com.galbetix.driver.BackendTest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galbetix.driver.R
import com.galbetix.driver.module.home.Api
import com.galbetix.driver.module.home.HomeView
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.views.CTButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PenaltyTimerTest : BackendTest() {

    @Test
    fun penaltyCountsDownOnOneTimerAndEndsWithTheButtonReset() {
        val phone = "+15551230401"
        Host.cacheSignedInDriver(backend, phone)
        val activity = Host.start().get()
        Host.waitUntil { Host.find<HomeView>(activity.window.decorView) != null }
        val home = Host.find<HomeView>(activity.window.decorView)!!
        val timer = home.findViewById<TextView>(R.id.penalty_timer)
        fun stateChangePush() =
            activity.sendBroadcast(Intent("com.galbetix.driver.push_broadcast").putExtra("event_action", "update_timeout_state"))

        // The back office penalises the driver and pushes the state change.
        backend.penalize(phone, 3)
        stateChangePush()
        Host.waitUntil { timer.text.startsWith("Penalty expires in 00:0") }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.driver_penalty_card).visibility)
        assertTrue(timer.text.toString(), timer.text.matches(Regex("Penalty expires in 00:0[0-2]")))

        // Two more pushes bring the still penalised driver in twice more: still one timer.
        stateChangePush()
        stateChangePush()
        val later = System.currentTimeMillis() + 1_000
        // Gives the two extra broadcasts a second to be handled before the routers are counted.
        Host.waitUntil { System.currentTimeMillis() > later }
        assertEquals(1, Api.routers(activity).count { it is TimerRouter })

        Host.waitUntil { Api.routers(activity).none { it is TimerRouter } }
        val button = home.findViewById<CTButton>(R.id.home_start_working_button)
        assertTrue(button.isClickable && button.text.isNotEmpty())
    }
}
