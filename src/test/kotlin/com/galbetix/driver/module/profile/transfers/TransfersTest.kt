/*
 * Checks paging in the transfers list and the detail screen of one transfer. It also checks the
 * offset and limit rule in ListMeta that decides when the last page is reached. The UI test makes
 * 25 deliveries so the list needs more than one page, then keeps scrolling to the end until every
 * item is loaded.
 */
package com.galbetix.driver.module.profile.transfers

import com.galbetix.driver.BackendTest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbetix.driver.R
import com.galbetix.driver.module.history.Deliveries
import com.galbetix.driver.module.profile.transfers.transfer.TransferView
import com.galbetix.driver.module.profile.openProfileSection
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.api.response.ListMeta
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The UI test needs a bank account and many deliveries before the app starts.
 */
@RunWith(RobolectricTestRunner::class)
class TransfersTest : BackendTest() {

    @Test
    fun transfersPageThroughAndOneShowsItsDetail() {
        val phone = "+15551230601"
        val token = Host.cacheSignedInDriver(backend, phone).token!!
        // The token's trailing 1234 shows up later as the last four of the account.
        Deliveries.call(backend, token, "POST", "drivers/self/bank_account",
            """{"account_token":"btok_0000001234","account_holder_name":"Ada Lovelace","account_nickname":"Checking"}""")
        // Each delivery yields one transfer, so 25 in all. The list keeps the delivered jobs to
        // compare amounts with.
        val jobs = (1..25).map { Deliveries.deliver(backend, phone, token) }
        val activity = Host.start().get()
        val screen = activity.window.decorView
        openProfileSection(activity, R.id.profile_section_transfers)
        // A lambda, so each call looks the view up again. It is null until TransfersView is
        // attached.
        val list = { Host.find<TransfersView>(screen)?.findViewById<RecyclerView>(R.id.transfers_recycler_view) }
        // Scrolling to the end (as a driver keeps doing) asks for the next page until the server's total is reached.
        // A page may come in before the test sees the one before it, so only the total is waited for.
        Host.waitUntil {
            // Scrolling to the last item is what makes the list ask for the next page. It is
            // skipped while the list is still empty.
            list()?.takeIf { it.adapter!!.itemCount > 0 }?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            list()?.adapter?.itemCount == 25
        }
        // Lets any request still in flight finish, so the count check below is not racing a late
        // page.
        Host.waitUntil { true }
        // The count stays at 25, so no extra or duplicate page was appended.
        assertEquals(25, list()!!.adapter!!.itemCount)

        // Row 0 may be off screen after scrolling to the end, so the test scrolls back and waits
        // for its holder.
        list()!!.scrollToPosition(0)
        Host.waitUntil { list()!!.findViewHolderForAdapterPosition(0) != null }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.adapter_item_container).performClick()
        Host.waitUntil { Host.find<TransferView>(screen) != null }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("Pending", text(R.id.transfer_info_status_label))
        // The first row matches the last delivery made, so the list puts the newest transfer
        // first.
        assertEquals(jobs.last().getAsJsonObject("pay_rate").get("display_total").asString, text(R.id.transfer_info_amount_label))
        // The nickname and the last four of the bank token, joined by a newline.
        assertEquals("Checking\n**** 1234", text(R.id.transfer_info_bank_account_label))
    }

    @Test
    fun lastPageIsReachedWhenOffsetPlusLimitMeetsTotal() {
        // Loading is done once offset plus limit reaches the total. Here 0+10 < 20, so not yet.
        assertEquals(false, ListMeta(total = 20, limit = 10, offset = 0).hasLoadedAllItems())
        // The next page starts at offset plus limit, 0+10 = 10.
        assertEquals(10, ListMeta(total = 20, limit = 10, offset = 0).nextOffset())
        // 10+10 = 20 equals the total, so this is the last page.
        assertEquals(true, ListMeta(total = 20, limit = 10, offset = 10).hasLoadedAllItems())
        // 20+10 = 30 passes 25, so a short last page also counts as done.
        assertEquals(true, ListMeta(total = 25, limit = 10, offset = 20).hasLoadedAllItems())
        // With a total of 0, the first page is already the last.
        assertEquals(true, ListMeta(total = 0, limit = 10, offset = 0).hasLoadedAllItems())
    }
}
