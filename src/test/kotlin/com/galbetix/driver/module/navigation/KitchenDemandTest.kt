/*
 * Drives the home tab's kitchen demand list against the stub backend and checks how it reflects
 * approvals and live demand. A driver is cached as signed in before the host activity starts, so
 * the app opens straight onto the home view. The home() helper waits for that view, and
 * kitchenRow() reads rows out of the list by position. The first test sees rows filled by the
 * channel's join reply and then changed by a pushed update. The second test sees an empty list.
 */
package com.galbetix.driver.module.navigation

import com.galbetix.driver.BackendTest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbetix.driver.R
import com.galbetix.driver.module.home.HomeView
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.views.CTButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live kitchen demand: the realtime socket, the driver's channel and the home tab's kitchen list. */
@RunWith(RobolectricTestRunner::class)
class KitchenDemandTest : BackendTest() {

    /**
     * Starts the host activity and blocks until a HomeView is attached under its decor view. Every
     * lookup in these tests goes through the view this returns.
     */
    private fun home(): HomeView {
        val activity = Host.start().get()
        Host.waitUntil { Host.find<HomeView>(activity.window.decorView) != null }
        return Host.find(activity.window.decorView)!!
    }

    /**
     * Reads the row at the given child index, so it only reaches rows the RecyclerView has laid
     * out.
     */
    private fun kitchenRow(home: HomeView, index: Int = 0) =
        home.findViewById<RecyclerView>(R.id.home_kitchen_demand_recyclerview).getChildAt(index)

    @Test
    fun kitchenDemandListShowsApprovedKitchensAndLiveUpdates() {
        // Only k2 is added here. k1 must already be known to the backend, because its name,
        // Downtown Kitchen, comes first in the list.
        backend.addKitchen("k2", "Uptown Kitchen", "9 Elm St", "Indianapolis", "IN", "46205", 39.80, -86.15)
        // Approvals are set before the driver is cached, so the new driver is approved for exactly
        // these two kitchens.
        backend.setNewDriverApprovals("k1", "k2")
        val phone = "+15551230202"
        Host.cacheSignedInDriver(backend, phone)
        val home = home()
        val list = home.findViewById<RecyclerView>(R.id.home_kitchen_demand_recyclerview)
        // The join reply fills both rows with their demand.
        Host.waitUntil { list.childCount == 2 && kitchenRow(home, 1).findViewById<TextView>(R.id.kitchen_demand_open_orders).text.isNotEmpty() }
        // The rows keep the order of the approvals: k1 first, then k2.
        assertEquals(listOf("Downtown Kitchen", "Uptown Kitchen"),
            (0..1).map { kitchenRow(home, it).findViewById<TextView>(R.id.kitchen_demand_name).text.toString() })
        // The count text is matched exactly, including "orders" after a count of one.
        assertEquals("0 open orders", kitchenRow(home, 0).findViewById<TextView>(R.id.kitchen_demand_open_orders).text.toString())
        assertTrue(kitchenRow(home, 0).findViewById<CTButton>(R.id.kitchen_demand_go_available_button).isEnabled)

        // An order at the kitchen (offered to the driver) is pushed as an "update".
        backend.dispatchJob(phone)
        // Only the kitchen that received the dispatched job changes, from 0 to 1.
        Host.waitUntil { kitchenRow(home, 0).findViewById<TextView>(R.id.kitchen_demand_open_orders).text.toString() == "1 open orders" }
        assertEquals("0 open orders", kitchenRow(home, 1).findViewById<TextView>(R.id.kitchen_demand_open_orders).text.toString())
    }

    @Test
    fun driverWithoutApprovalsSeesNoKitchens() {
        // An empty approval list leaves the driver with no kitchens.
        backend.setNewDriverApprovals()
        Host.cacheSignedInDriver(backend, "+15551230203")
        val home = home()
        val list = home.findViewById<RecyclerView>(R.id.home_kitchen_demand_recyclerview)
        // A single child is still laid out even with no kitchens, so the wait is for one row, not
        // zero.
        Host.waitUntil { list.childCount == 1 }
        // That one row has no go-available button, which shows it is not a kitchen row.
        assertNull(kitchenRow(home).findViewById<CTButton>(R.id.kitchen_demand_go_available_button))
    }

}
