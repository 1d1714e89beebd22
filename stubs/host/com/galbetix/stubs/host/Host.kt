// Stands in for the Android device that hosts the app: it points the app's URL settings at a server, starts
// DriverActivity under Robolectric, runs the main looper while the app waits on the network, reads what the screen
// shows and takes a screenshot of it. A signed-in start is what a device keeps from an earlier sign-in: the cached
// driver, which this signs in through the server's API.
package com.galbetix.stubs.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galbetix.driver.BuildConfig
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.module.app.DriverActivity
import com.galbetix.stubs.backend.BackendServer
import com.galbetix.stubs.backend.StripeStub
import com.galbetix.toolkit.api.adapters.GsonProvider
import com.galbetix.toolkit.api.response.DriverAuthResponse
import com.galbetix.toolkit.model.Driver
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import javax.net.ssl.HttpsURLConnection

object Host {

    fun pointAt(serverUrl: String) {
        BuildConfig.API_URL = serverUrl + "api/"
        BuildConfig.REALTIME_URL = serverUrl + "realtime/api/"
        BuildConfig.WEBSOCKET_URL = serverUrl.replaceFirst("http", "ws") + "socket/websocket"
    }

    /** Routes the Stripe SDK's requests for api.stripe.com to [stripe] and trusts its certificate, as a test device would. */
    fun pointStripeAt(stripe: StripeStub) {
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(if (uri.host == StripeStub.HOST) stripe.proxy() else Proxy.NO_PROXY)
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
        })
        HttpsURLConnection.setDefaultSSLSocketFactory(stripe.socketFactory())
    }

    fun start(): ActivityController<DriverActivity> = Robolectric.buildActivity(DriverActivity::class.java).setup()

    /** Runs the main looper until [condition] holds; fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Under Robolectric's paused looper, work posted to the main thread runs only inside
            // this idle call, whereas a device's main looper runs it on its own.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("the app did not get there in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** Signs [phone] in through the server and caches the driver as the app does after a sign-in. */
    fun cacheSignedInDriver(backend: BackendServer, phone: String): Driver {
        post(backend, "drivers/authcode", mapOf("phone_number" to phone))
        val body = post(backend, "drivers/token", mapOf("phone_number" to phone, "code" to backend.lastAuthCode(phone)))
        val driver = GsonProvider.gson.fromJson(body, DriverAuthResponse::class.java).driver
        JsonCache(RuntimeEnvironment.getApplication(), GsonProvider.gson).driver = driver
        return driver
    }

    private fun post(backend: BackendServer, path: String, params: Map<String, String>): String {
        val json = RequestBody.create(MediaType.get("application/json"), GsonProvider.gson.toJson(params))
        val request = Request.Builder().url(backend.apiUrl() + path).post(json).build()
        return OkHttpClient().newCall(request).execute().use { it.body()!!.string() }
    }

    /** The first shown view of type [T] under [view] (a screen is found by its view class), or null. */
    inline fun <reified T : View> find(view: View): T? = views(view).filterIsInstance<T>().firstOrNull()

    fun views(view: View): Sequence<View> = when {
        !view.isShown -> emptySequence()
        view is ViewGroup -> sequenceOf(view) + (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) }
        else -> sequenceOf(view)
    }

    /** The texts of the shown text views, top to bottom. */
    fun texts(view: View): List<String> =
        views(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toList()

    fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
