// Stands in for a device's launcher: starts the app from DriverActivity under Robolectric, against the server named by
// -Dserver=URL (a running stubs/backend) or, without it, against a backend started here. With -Dphone=NUMBER (own
// backend only) the device already holds that driver's sign-in. Prints the texts of the screen that shows, writes a
// PNG screenshot of it (-Dscreenshot=FILE, default target/screen.png) and ends. Its own backend comes with a Stripe
// stand-in that the device's Stripe SDK is pointed at.
package com.galbetix.stubs.host

import android.app.Activity
import com.galbetix.stubs.backend.BackendServer
import com.galbetix.stubs.backend.StripeStub
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun launch() {
        val backend = if (System.getProperty("server").isNullOrEmpty()) BackendServer().start(0) else null
        Host.pointAt(backend?.url() ?: System.getProperty("server"))
        val stripe = backend?.let { StripeStub().start(0).also { stripe -> Host.pointStripeAt(stripe); it.setStripe(stripe) } }
        System.getProperty("phone")?.takeIf { it.isNotEmpty() }?.let { Host.cacheSignedInDriver(backend!!, it) }
        val activity: Activity = Host.start().get()
        val content = activity.findViewById<android.view.View>(android.R.id.content)
        // The first screen is up once it shows text; then the network's first answers get a moment to arrive.
        Host.waitUntil { Host.texts(content).isNotEmpty() }
        val settle = System.currentTimeMillis() + 2_000
        Host.waitUntil { System.currentTimeMillis() > settle }
        Host.texts(content).forEach(::println)
        val file = File(System.getProperty("screenshot") ?: "target/screen.png")
        Host.screenshot(content, file)
        println("screenshot: ${file.absolutePath}")
        backend?.shutdown()
        stripe?.shutdown()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Launcher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
