/*
 * Checks end to end that a signed-in start identifies the driver to Segment, and that later Timber
 * lines reach Graylog carrying the driver's context. It also checks that each line is sent exactly
 * once, even after the activity restarts. A MockWebServer shared by the whole class plays Graylog,
 * and its URL goes into the graylog system property before any test runs. The per-test backend
 * from BackendTest supplies the signed-in driver.
 */
package com.galbetix.driver.common.utility

import com.galbetix.driver.BackendTest
import com.galbetix.driver.module.home.HomeView
import com.galbetix.stubs.host.Host
import com.google.gson.JsonParser
import com.segment.analytics.Analytics
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RemoteLoggingTest : BackendTest() {

    companion object {
        /** Stands for the Graylog server: the run points the app's GRAYLOG_URL at it. */
        private val graylog = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun startGraylog() {
            graylog.start()
            System.setProperty("graylog", graylog.url("/gelf").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopGraylog() {
            System.clearProperty("graylog")
            graylog.shutdown()
        }
    }

    @After
    fun tearDown() {
        // Removes the trees that this test's app starts planted, so they don't carry over into the
        // next test.
        Timber.uprootAll()
    }

    @Test
    fun signedInStartIdentifiesTheDriverToSegmentAndLogsCarryItsContextToGraylog() {
        val driver = Host.cacheSignedInDriver(backend, "+15551230400")
        val screen = Host.start().get().window.decorView
        Host.waitUntil { Host.find<HomeView>(screen) != null }

        val traits = Analytics.with(RuntimeEnvironment.getApplication()).analyticsContext.traits()
        assertEquals(driver.id, traits.userId())
        assertEquals(driver.phoneNumber, traits.phone())

        Timber.tag("Shift").w("kitchen door locked")
        // The shared server may still hold lines from earlier starts, so requests are read until
        // the one with this message turns up. The sequence ends when 5 s pass with no request, and
        // first then throws.
        val gelf = generateSequence { graylog.takeRequest(5, TimeUnit.SECONDS) }
            .map { JsonParser.parseString(it.body.readUtf8()).asJsonObject }
            .first { it["short_message"].asString == "Shift: kitchen door locked" }
        assertEquals(driver.id, gelf["_user_id"].asString)
        assertEquals(driver.fullName, gelf["_full_name"].asString)
        // Level 4 is the warning level, from Timber.w.
        assertEquals(4, gelf["level"].asInt)
        assertEquals("driver-android", gelf["_facility"].asString)
    }

    @Test
    fun aRestartedActivitySendsEachLineOnce() {
        Host.cacheSignedInDriver(backend, "+15551230402")
        // The first activity runs until home shows and is then fully torn down, so the next start
        // is a restart inside the same app.
        Host.start().apply { Host.waitUntil { Host.find<HomeView>(get().window.decorView) != null } }.pause().stop().destroy()
        val screen = Host.start().get().window.decorView
        Host.waitUntil { Host.find<HomeView>(screen) != null }

        Timber.tag("Shift").w("second start")
        val sent = generateSequence { graylog.takeRequest(2, TimeUnit.SECONDS) }
            .count { it.body.readUtf8().contains("Shift: second start") }
        assertEquals(1, sent)
    }
}
