/*
 * Checks under Robolectric what the application sets up when it starts, and how a GraylogTree
 * ships log lines. The first test reads the global Graylog config, the Joda time-zone provider and
 * the Segment instance. The second test redirects Graylog to a MockWebServer, plants a fresh tree
 * and inspects the one GELF body that arrives.
 */
package com.galbetix.driver

import com.galbetix.lib.ctgraylog.Graylog
import com.galbetix.lib.ctgraylog.GraylogTree
import com.google.gson.JsonParser
import com.segment.analytics.Analytics
import net.danlew.android.joda.ResourceZoneInfoProvider
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DriverApplicationTest {

    @Test
    fun startConfiguresGraylogJodaTimeAndSegment() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DriverApplication)
        assertEquals(BuildConfig.GRAYLOG_URL, Graylog.Config.url)
        assertEquals(BuildConfig.VERSION_CODE, Graylog.Config.buildNumber)
        assertEquals(BuildConfig.VERSION_NAME, Graylog.Config.buildVersion)
        assertEquals("driver-android", Graylog.Config.facility)
        assertTrue(DateTimeZone.getProvider() is ResourceZoneInfoProvider)
        assertSame(Analytics.with(app), Analytics.with(app))
    }

    @Test
    fun graylogTreePostsGelfWithLevelAndContextAndSkipsIgnoredPriorities() {
        MockWebServer().use { server ->
            Graylog.Config.url = server.url("/gelf").toString()
            Graylog.Config.customContext = mutableMapOf("user_id" to "drv_1")
            Timber.uprootAll() // trees that earlier app starts in this JVM planted
            Timber.plant(GraylogTree(RuntimeEnvironment.getApplication()))

            // The debug line must never reach the server; only the error line should be posted.
            Timber.tag("Tag").d("dropped")
            Timber.tag("Tag").e("it broke")

            // Waits up to 5 s for the first request, and the !! fails the test if none came.
            val gelf = JsonParser.parseString(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()).asJsonObject
            assertEquals("Tag: it broke", gelf["short_message"].asString)
            // Level 3 is the syslog error level, matching Timber.e.
            assertEquals(3, gelf["level"].asInt)
            assertEquals("drv_1", gelf["_user_id"].asString)
            assertEquals("driver-android", gelf["_facility"].asString)
            assertEquals("com.galbetix.driver", gelf["host"].asString)
            // A 300 ms wait that returns nothing shows no second line, such as the debug one, was
            // posted.
            assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))
            // Uprooting again keeps this tree from sending later tests' logs to the closed server.
            Timber.uprootAll()
        }
    }
}
