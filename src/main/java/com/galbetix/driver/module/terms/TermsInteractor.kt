/*
 * Waits for the terms page to load, injects the driver's details into it as script, and reports
 * acceptance to the parent listener. Both subscriptions are scoped to this interactor, so they end
 * when it deactivates.
 */
package com.galbetix.driver.module.terms

import android.webkit.WebView
import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.streams.DriverStream
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class TermsInteractor: Interactor<TermsInteractor.TermsPresenter, TermsRouter>() {
    @Inject lateinit var presenter: TermsPresenter
    @Inject lateinit var listener: Listener
    @Inject lateinit var driverStream: DriverStream

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // pageFinished replays the last loaded page, so a page that finished loading before
        // activation still gets the script.
        presenter.pageFinished
                .to(ObservableScoper(this))
                .subscribeBy { webView -> injectUserScript(webView) }

        presenter.termsAccepted
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribeBy { listener.onTermsAccepted() }
    }

    private fun injectUserScript(webView: WebView) {
        val driver = driverStream.driver
        // For a driver id of 42 this yields _ps('set', 'signer_id', '42'); a null field is written
        // as the text null.
        val signerId = String.format("_ps('set', 'signer_id', '%s');", escapeJs(driver.id))
        val customData = String.format("_ps('set', 'custom_data', { " +
                "email: '%s', " +
                "first_name: '%s', " +
                "last_name: '%s' " +
                "});", escapeJs(driver.email), escapeJs(driver.firstName), escapeJs(driver.lastName))
        val script = signerId + customData
        // Both calls run inside one anonymous function through a javascript: URL on the current
        // page.
        webView.loadUrl("javascript:(function() { " + script + "})()")
    }

    // Makes a value safe to place inside a single-quoted JavaScript string.
    private fun escapeJs(value: Any?): String =
            value.toString()
                    .replace("\\", "\\\\")
                    .replace("'", "\\'")
                    .replace("\n", "\\n")
                    .replace("\r", "\\r")

    interface TermsPresenter {
        val pageFinished: Observable<WebView>
        val termsAccepted: Observable<Any>
    }

    interface Listener {
        fun onTermsAccepted()
    }
}
