/*
 * Shows the terms page in a WebView and turns two of its events into streams for the interactor:
 * the end of a page load, and the page's own acceptance call through a JavaScript bridge.
 */
package com.galbetix.driver.module.terms

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.galbetix.driver.R
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class TermsView @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0):
        RelativeLayout(context, attrs, defStyleAttr),
        TermsInteractor.TermsPresenter {
    private val termsAcceptedRelay: PublishRelay<Any> = PublishRelay.create()
    /**
     * The behavior relay keeps the last loaded WebView for late subscribers, while acceptance uses
     * a publish relay, so only current subscribers see it.
     */
    private val pageFinishedRelay: BehaviorRelay<WebView> = BehaviorRelay.create()

    private val webView: WebView
        get() = findViewById(R.id.web_view)

    override val pageFinished: Observable<WebView>
        get() = pageFinishedRelay.hide()

    override val termsAccepted: Observable<Any>
        get() = termsAcceptedRelay.hide()

    override fun onFinishInflate() {
        super.onFinishInflate()

        webView.settings.apply {
            // Needed for the bridge and for the script the interactor injects after each load.
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // The page accepts by calling Android.hasAccepted(); Android is the name exposed to its
        // scripts.
        webView.addJavascriptInterface(TermsWebInterface(), "Android")

        webView.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Fires after every page load, including reloads, so the script is injected each
                // time.
                pageFinishedRelay.accept(webView)
            }
        }

        webView.loadUrl(String.format("%s/mobile-terms", "https://portal.example"))
    }

    private inner class TermsWebInterface {
        @JavascriptInterface
        fun hasAccepted() = termsAcceptedRelay.accept(this)
    }
}
