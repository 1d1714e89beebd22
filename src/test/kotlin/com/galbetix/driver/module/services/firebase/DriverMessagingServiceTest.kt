/*
 * Checks how the push messaging service turns incoming messages into notifications, broadcasts and
 * backend calls for a signed-in driver. Each test builds a fresh service through Robolectric and
 * passes it RemoteMessages made by ping and stateChange. Whether the app counts as in the
 * foreground comes from the process list that inBackground puts into the shadow ActivityManager:
 * in the background a ping becomes a notification, in the foreground it becomes a dialog. The api
 * helper talks to the backend directly with the cached token, so server state can be changed or
 * read without going through the app.
 */
package com.galbetix.driver.module.services.firebase

import com.galbetix.driver.BackendTest
import android.Manifest
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.galbetix.driver.R
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.common.utility.NotificationProvider
import com.galbetix.driver.module.app.DriverActivity
import com.galbetix.driver.module.home.HomeView
import com.galbetix.driver.module.signedin.TrackDriverService
import com.galbetix.driver.module.working.active.ActiveView
import com.galbetix.stubs.host.DeviceLocation
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.api.adapters.GsonProvider
import com.galbetix.toolkit.model.Driver
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DriverMessagingServiceTest : BackendTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val phone = "+15551230100"
    /**
     * The shadow of the system NotificationManager, through which shown finds what the service
     * posted.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Runs before every test: a signed-in driver is cached, the app counts as in the foreground
     * and both location permissions are granted.
     */
    @Before
    fun signIn() {
        Host.cacheSignedInDriver(backend, phone)
        inBackground(false)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    @Test
    fun newTokenRegistersTheDevice() {
        service().onNewToken("fcm-token-1")
        // Registration runs asynchronously, so the test waits until the backend lists this token
        // under the "driver-android-firebase" type.
        Host.waitUntil { backend.devices(phone)["fcm-token-1"] == "driver-android-firebase" }
    }

    @Test
    fun kitchenNoticeIsShownAndUntimedOrStaleDataIsDropped() {
        var service = service()
        // A notification message built from raw data keys for the kitchen channel; it is expected
        // to appear on that channel with its body as the content text.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.android_channel_id", "KITCHEN_NOTIFICATIONS")
            putString("gcm.n.title", "Downtown Kitchen")
            putString("gcm.n.body", "Closing early tonight")
        }))
        val notice = shown("KITCHEN_NOTIFICATIONS")!!
        assertEquals("Closing early tonight", shadowOf(notice).contentText)

        // The service's graph reads the cached driver when it is built: an available driver's service.
        available()
        inBackground(true)
        service = service()
        // A ping with no timestamp has no "timestamp" key at all, because ping drops the null
        // pair.
        service.onMessageReceived(ping("tok", timestamp = null))
        // now() is in seconds, so these messages are 301 seconds old; the later ping at 290
        // seconds is shown, so the cutoff for stale data lies between those two ages.
        service.onMessageReceived(ping("tok", timestamp = now() - 301))
        service.onMessageReceived(stateChange(timestamp = now() - 301))
        assertNull(shown("pings"))
        // The dropped state change sent no broadcast, so nothing in the app was told to sync.
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())
        service.onMessageReceived(ping("tok", timestamp = now() - 290))
        assertEquals(app.getString(R.string.job_available_title),
            shadowOf(shown("pings")).contentTitle)
    }

    @Test
    fun driverStateChangePushSyncsTheDriverOnScreen() {
        trackDriverServiceBindable()
        val screen = Host.start().get().window.decorView
        // "Start working" shows the home screen for an unavailable driver, the state before the
        // push.
        Host.waitUntil { Host.find<HomeView>(screen)?.let { "Start working" in Host.texts(it) } == true }

        // Only the backend learns the driver is available; the push alone is what must bring
        // "Waiting for ping" onto the screen.
        api("PUT", "drivers/self/available", mapOf("kitchen_ids" to listOf("k1")))
        service().onMessageReceived(stateChange(now()))
        Host.waitUntil { "Waiting for ping" in Host.texts(screen) }
    }

    @Test
    @Config(shadows = [DeviceLocation::class])
    fun backgroundPingNotifiesAndAcceptFromTheNotificationRunsAcceptJob() {
        available()
        val token = backend.dispatchJob(phone)
        inBackground(true)
        // Accept and Decline are made within the same millisecond now and then: each must keep its own extras.
        val service = service()
        // Ten rounds, each checking that actions[0] carries event_accept and actions[1] carries
        // event_decline, so a clash of extras shows up if it happens on any round.
        repeat(10) {
            service.onMessageReceived(ping(token, now()))
            val actions = shown("pings")!!.actions
            assertEquals("event_accept", shadowOf(actions[0].actionIntent).savedIntent.getStringExtra("event_action"))
            assertEquals("event_decline", shadowOf(actions[1].actionIntent).savedIntent.getStringExtra("event_action"))
        }
        val accept = shadowOf(shown("pings")!!.actions[0].actionIntent).savedIntent
        assertEquals(token, accept.getStringExtra("dispatch_token"))

        // The system starts the activity with the tapped action's intent; the app is in the foreground again.
        inBackground(false)
        trackDriverServiceBindable()
        // The activity is started with the saved accept intent itself, as the system does when the
        // action is tapped.
        val screen = Robolectric.buildActivity(DriverActivity::class.java, accept).setup().get().window.decorView
        // AcceptJobWorkflow reaches home's acceptJob, which takes the ping notification away and accepts the job
        // (PUT drivers/self/activate): the driver heads to the kitchen.
        Host.waitUntil { Host.find<ActiveView>(screen) != null && shown("pings") == null }
        // The backend's driver_state confirms the job was accepted on the server and not just on
        // screen.
        assertEquals("active", api("GET", "drivers/self")["driver_state"].asString)
    }

    @Test
    fun foregroundPingShowsTheJobDialogAndDeclineFromTheNotificationDeniesIt() {
        available()
        trackDriverServiceBindable()
        val controller = Host.start()
        val screen = controller.get().window.decorView
        // The home screen must be waiting for a ping before the push, so the ping is shown as a
        // dialog over it.
        Host.waitUntil { "Waiting for ping" in Host.texts(screen) }

        val token = backend.dispatchJob(phone)
        service().onMessageReceived(ping(token, now()))
        Host.waitUntil {
            // Waits for a dialog that is showing with the pending-job message, not just any latest
            // dialog.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)
                ?.text?.toString() == app.getString(R.string.alert_pending_job_message)
        }

        inBackground(true)
        service().onMessageReceived(ping(token, now()))
        val decline = shown("pings")!!.actions[1].actionIntent
        // newIntent delivers the decline intent to the activity that is already running instead of
        // starting a new one.
        controller.newIntent(shadowOf(decline).savedIntent)
        Host.waitUntil { api("GET", "drivers/self")["driver_state"].asString == "unavailable" }
    }

    /**
     * The newest notification posted on the channel, or null when there is none, so a cancelled
     * ping reads as null.
     */
    private fun shown(channel: String) = notifications.allNotifications.lastOrNull { it.channelId == channel }

    /**
     * Built fresh on each call, so the service's graph reads whatever driver is cached at that
     * moment.
     */
    private fun service() = Robolectric.buildService(DriverMessagingService::class.java).create().get()

    private fun now() = System.currentTimeMillis() / 1000

    /**
     * The request field holds the dispatch token as JSON; a null timestamp leaves the key out,
     * which is the untimed case.
     */
    private fun ping(token: String, timestamp: Long?) = RemoteMessage.Builder("driver@fcm").setData(listOfNotNull(
        "category" to "PING_REQUEST",
        "request" to """{"dispatch_token":"$token"}""",
        timestamp?.let { "timestamp" to it.toString() }
    ).toMap()).build()

    /**
     * An empty driver object; the timestamp is in the same epoch seconds as now().
     */
    private fun stateChange(timestamp: Long) = RemoteMessage.Builder("driver@fcm").setData(mapOf(
        "category" to "DRIVER_STATE_CHANGE", "driver" to "{}", "timestamp" to timestamp.toString())).build()

    /** The driver goes available at the kitchen from this device; the cache keeps that driver, as the app does. */
    private fun available() {
        val driver = api("PUT", "drivers/self/available", mapOf("kitchen_ids" to listOf("k1")))
        cache().driver = GsonProvider.gson.fromJson(driver, Driver::class.java)
    }

    /** The system's answer to whether the app has a foreground process. */
    private fun inBackground(background: Boolean) {
        // One process entry for this package; its importance alone decides whether the app counts
        // as in the background or the foreground.
        val process = ActivityManager.RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName))
        process.importance = if (background) ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            else ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(process))
    }

    /** The system creates the bound TrackDriverService when the online driver binds it. */
    private fun trackDriverServiceBindable() {
        // The service is created and its binder registered for its component, so a later
        // bindService from the app connects to this instance.
        val service = Robolectric.buildService(TrackDriverService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TrackDriverService::class.java), service.onBind(Intent()))
    }

    private fun cache() = JsonCache(app, GsonProvider.gson)

    /**
     * Params, when given, go as a JSON body; the response body is parsed as a JSON object, so
     * callers can read fields such as driver_state.
     */
    private fun api(method: String, path: String, params: Map<String, Any>? = null) =
        OkHttpClient().newCall(Request.Builder().url(backend.apiUrl() + path)
            .header("Authorization", "Bearer " + cache().authToken)
            .method(method, params?.let { RequestBody.create(MediaType.get("application/json"), GsonProvider.gson.toJson(it)) })
            .build()).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
}
