/*
 * Checks that the referral section shows the cached code at once, replaces it with the server's
 * code, stores that code back in the cache, and shares it through a chooser. The cache is written
 * through the same JsonCache type the app reads, before the app starts.
 */
package com.galbetix.driver.module.profile.referral

import com.galbetix.driver.BackendTest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.galbetix.driver.R
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.module.history.Deliveries
import com.galbetix.driver.module.profile.openProfileSection
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.api.adapters.GsonProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The cached code is written straight into the app's storage so its display can be told apart from
 * the server's.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralTest : BackendTest() {

    @Test
    fun referralCodeShownFromCacheThenServerAndShared() {
        val token = Host.cacheSignedInDriver(backend, "+15551230701").token!!
        // Reads the code the server will return, so the screen and the cache can be compared with
        // it.
        val code = Deliveries.call(backend, token, "GET", "drivers/self/referral_code").asJsonObject.get("code").asString
        // A stale value that differs from the server's code, so its display proves the cache was
        // read.
        JsonCache(RuntimeEnvironment.getApplication(), GsonProvider.gson).referralCode = "OLD123"
        val activity = Host.start().get()
        val screen = activity.window.decorView
        // No wait follows, so the next check sees what the view shows before any server reply.
        openProfileSection(activity, R.id.profile_section_referral_code)
        // The cached code shows at once, before the server answers.
        assertEquals("OLD123", activity.findViewById<TextView>(R.id.text_referral_code).text.toString())

        Host.waitUntil { activity.findViewById<TextView>(R.id.text_referral_code).text.toString() == code }
        // A fresh JsonCache reads the stored value, proving the server's code was written back.
        assertEquals(code, JsonCache(RuntimeEnvironment.getApplication(), GsonProvider.gson).referralCode)

        // The share action is on the referral view's own toolbar menu.
        val toolbar = Host.find<ReferralView>(screen)!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.menu_item_share, 0)
        // Sharing starts a chooser that wraps the real send intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The shared text is the bare code.
        assertEquals(code, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
