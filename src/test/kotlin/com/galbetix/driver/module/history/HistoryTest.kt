/*
 * Records two finished deliveries through the backend, opens the history tab and reads the two
 * rows back: pickup name, length, pay, and the acceptance time of the newest. The second delivery
 * is held for a second so that the two jobs differ in length.
 */
package com.galbetix.driver.module.history

import com.galbetix.driver.BackendTest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbetix.driver.R
import com.galbetix.stubs.host.Host
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest : BackendTest() {

    @Test
    fun historyTabListsFinishedDeliveries() {
        val phone = "+15551230101"
        val token = Host.cacheSignedInDriver(backend, phone).token!!
        val first = Deliveries.deliver(backend, phone, token)
        val before = DateTime.now()
        val second = Deliveries.deliver(backend, phone, token, holdSeconds = 1)
        // The minute may roll over during the second delivery, so the formatted times from before
        // and after it are both accepted; the set merges them when they are equal.
        val acceptedAt = setOf(before, DateTime.now()).map { it.toString("MM/dd hh:mm") }

        val activity = Host.start().get()
        activity.findViewById<BottomNavigationView>(R.id.navigation_bottom_bar).selectedItemId = R.id.action_navigation_history
        val screen = activity.window.decorView
        // Waits for both rows to be laid out, not just for the view to appear, since the list
        // fills in after loading.
        Host.waitUntil { Host.find<HistoryView>(screen)?.findViewById<RecyclerView>(R.id.history_recyclerview)?.childCount == 2 }

        val list = Host.find<HistoryView>(screen)!!.findViewById<RecyclerView>(R.id.history_recyclerview)
        fun row(i: Int, id: Int) = list.getChildAt(i).findViewById<TextView>(id).text.toString()
        // Newest first: the second delivery took over a second, the first under one.
        assertEquals(listOf("Downtown Kitchen", "Downtown Kitchen"), (0..1).map { row(it, R.id.history_pickup_name) })
        assertEquals(listOf("1 min", "0 min"), (0..1).map { row(it, R.id.history_job_length) })
        // Pay is compared, newest first, with the display_total the backend returned for each job.
        assertEquals(listOf(second, first).map { it.getAsJsonObject("pay_rate").get("display_total").asString },
            (0..1).map { row(it, R.id.history_amount) })
        assertTrue(row(0, R.id.history_job_date) in acceptedAt)
    }
}
