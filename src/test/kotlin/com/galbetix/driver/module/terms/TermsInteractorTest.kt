/*
 * Checks the terms screen of a driver who has not agreed. After a simulated page load the e-sign
 * script is given the driver's id as signer, and a call to the page's "Android" interface from a
 * background thread stands for acceptance, which replaces the terms screen with the signed-in
 * navigation.
 */
package com.galbetix.driver.module.terms

import com.galbetix.driver.BackendTest
import android.webkit.WebView
import com.galbetix.driver.R
import com.galbetix.driver.module.navigation.NavigationView
import com.galbetix.stubs.host.Host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TermsInteractorTest : BackendTest() {

    @Test
    fun termsPageSignsTheDriverAndItsAcceptanceClosesIt() {
        // Turning off the agreement at the backend makes the signed-in start show the terms screen
        // first.
        backend.setTermsAgreed(false)
        val driver = Host.cacheSignedInDriver(backend, "+15551230006")
        val activity = Host.start().get()
        val screen = activity.window.decorView
        Host.waitUntil { Host.find<TermsView>(screen) != null }

        // The page finished loading: the e-sign script gets the driver as signer.
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // Robolectric's WebView loads no page, so onPageFinished is called by hand with the last
        // loaded URL.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        Host.waitUntil { shadowOf(webView).lastLoadedUrl.startsWith("javascript:") }
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("_ps('set', 'signer_id', '${driver.id}');"))

        // The page calls Android.hasAccepted() from the WebView's JavaScript thread.
        val android = shadowOf(webView).getJavascriptInterface("Android")
        // Called through reflection because the shadow hands back the interface only as an Object.
        val hasAccepted = android.javaClass.getMethod("hasAccepted").apply { isAccessible = true }
        // Runs on another thread and is joined, so the interface must switch back to the main
        // thread itself before changing any screen.
        Thread { hasAccepted.invoke(android) }.apply { start(); join() }

        Host.waitUntil { Host.find<TermsView>(screen) == null && Host.find<NavigationView>(screen) != null }
    }
}
