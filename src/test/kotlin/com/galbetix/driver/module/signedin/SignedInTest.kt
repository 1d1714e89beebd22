/*
 * Checks how a signed-in driver who is online is tracked: a foreground service bound by the app, a
 * location feed to the backend, kitchen beacon monitoring and a poll every 60 seconds. Before each
 * test RxJava's computation scheduler is replaced with a TestScheduler, a kitchen and a signed-in
 * driver are set up, and a TrackDriverService instance is registered to answer the app's bind. The
 * tests then advance the fake clock to fire the poll and check that going offline or an expired
 * session unbinds the service, clears its notification and stops location updates. tearDown undoes
 * the scheduler and logging changes so they don't carry into other tests.
 */
package com.galbetix.driver.module.signedin

import com.galbetix.driver.BackendTest
import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import com.galbetix.driver.R
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.module.signedout.SignedOutView
import com.galbetix.stubs.host.DeviceLocation
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.api.adapters.GsonProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import okhttp3.MediaType
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Identifier
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import timber.log.Timber
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SignedInTest : BackendTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val phone = "+15551230300"
    /** Kitchen ids are UUIDs; the first 20 hex digits are the kitchen's Eddystone beacon namespace. */
    private val kitchen = "5f2b7c1e-93aa-4d0b-8c55-0a1b2c3d4e5f"
    /** Stands for the clock of RxJava's computation scheduler, which runs TrackDriverService's 60 s poll. */
    private val clock = TestScheduler()
    /**
     * Set in signInOnline before any activity starts, so the app's bind always reaches this
     * instance.
     */
    private lateinit var service: TrackDriverService
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun signInOnline() {
        // Must come before anything subscribes on the computation scheduler; from then on the poll
        // fires only when the test advances clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The kitchen and its approvals are set up at the backend before the driver is cached, so
        // the driver can go available at this kitchen.
        backend.addKitchen(kitchen, "Uptown Kitchen", "1 North St", "Indianapolis", "IN", "46204", 39.8, -86.1)
        backend.setNewDriverApprovals(kitchen)
        Host.cacheSignedInDriver(backend, phone)
        // The system creates the bound service for the bind.
        service = Robolectric.buildService(TrackDriverService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TrackDriverService::class.java), service.onBind(Intent()))
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        Timber.uprootAll()
    }

    @Test
    @Config(shadows = [DeviceLocation::class])
    fun onlineDriverIsTrackedInTheForegroundPolledEveryMinuteAndUntrackedWhenOffline() {
        // Claims Bluetooth LE so the beacon monitoring for the kitchen gets set up.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        api("PUT", "drivers/self/available", mapOf("kitchen_ids" to listOf(kitchen)))
        val screen = Host.start().get().window.decorView
        // The service went to the foreground, so its ongoing notification was posted.
        Host.waitUntil { shadowOf(service).lastForegroundNotificationId == 42 }
        assertEquals(app.getString(R.string.current_state_summary, "Available"),
            shadowOf(shadowOf(service).lastForegroundNotification).contentText)
        // Exactly one bound connection: the app bound the tracking service once.
        assertEquals(1, shadowOf(app).boundServiceConnections.size)
        // The ongoing notification of the service is the only one posted.
        assertEquals(1, notifications.allNotifications.size)
        // The device's location fix goes to the realtime API as a ping of the driver at the kitchen.
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.77; longitude = -86.16; accuracy = 20f })
        Host.waitUntil { backend.lastPing(phone) != null }
        val ping = backend.lastPing(phone)!!
        assertEquals(listOf("available", kitchen), listOf(ping["state"].asString, ping["kitchen_id"].asString))
        assertEquals(listOf(39.77, -86.16), ping["location"].asJsonObject.let { listOf(it["lat"].asDouble, it["lng"].asDouble) })
        // The kitchen's beacons are watched for (scanning itself needs Bluetooth hardware).
        assertEquals(Identifier.parse("0x5f2b7c1e93aa4d0b8c55"),
            BeaconManager.getInstanceForApplication(app).monitoredRegions.single().id1)

        // The driver went offline elsewhere (the back office); the next minute's poll brings that in.
        api("PUT", "drivers/self/deactivate")
        // 59 seconds is just short of the poll, so after running the main looper the service must
        // still be bound.
        clock.advanceTimeBy(59, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(app).unboundServiceConnections.isEmpty())
        // The 60th second fires the poll, which sees the driver offline and ends tracking.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        Host.waitUntil { shadowOf(app).unboundServiceConnections.size == 1 }
        assertTrue(notifications.allNotifications.isEmpty())
        // No listeners left means the location updates stopped with the tracking.
        assertTrue(locations.locationUpdateListeners.isEmpty())
        Host.waitUntil { screen.findViewById<TextView>(R.id.driver_state_text).text.toString() == "Unavailable" }
    }

    @Test
    fun expiredSessionOnThePollSignsOutAndStopsTracking() {
        api("PUT", "drivers/self/available", mapOf("kitchen_ids" to listOf(kitchen)))
        val screen = Host.start().get().window.decorView
        Host.waitUntil { shadowOf(service).lastForegroundNotificationId == 42 }

        backend.expireSessions(phone)
        // Advancing the full 60 seconds fires one poll, and that call meets the expired session.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        Host.waitUntil { Host.find<SignedOutView>(screen) != null }
        assertNull(JsonCache(app, GsonProvider.gson).driver)
        // Signing out ends tracking: the service is unbound and its ongoing notification is gone.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun expiredSessionAtStartSignsOut() {
        // Expired before start, so the signed-in start's first call fails and signs out.
        backend.expireSessions(phone)
        val screen = Host.start().get().window.decorView
        Host.waitUntil { Host.find<SignedOutView>(screen) != null }
        assertNull(JsonCache(app, GsonProvider.gson).driver)
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class])
    fun signedInStartAsksFirebaseForTheTokenWhenPlayServicesArePresent() {
        val logs = mutableListOf<String>()
        // Collects every logged message so the test can find the failed registration by its text;
        // tearDown removes this tree again.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logs += message }
        })
        Host.start()
        // FirebaseInstanceId gets its token from Google's servers through the Play services app, which a Robolectric
        // host doesn't have: the lookup fails (MISSING_INSTANCEID_SERVICE) and nothing reaches POST drivers/self/devices.
        Host.waitUntil { logs.any { it.startsWith("Device Registration Failed") && "MISSING_INSTANCEID_SERVICE" in it } }
        // The token lookup failed, so no device was sent to the backend.
        assertTrue(backend.devices(phone).isEmpty())
    }

    /** The device's answer that Google Play services are installed and up to date. */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    /**
     * Every call other than GET sends a JSON body, "{}" when there are no params, so a PUT such as
     * deactivate still has one; a response other than 200 fails the test.
     */
    private fun api(method: String, path: String, params: Map<String, Any>? = null) {
        val body = RequestBody.create(MediaType.get("application/json"), GsonProvider.gson.toJson(params ?: emptyMap<String, Any>()))
        OkHttpClient().newCall(Request.Builder().url(backend.apiUrl() + path)
            .header("Authorization", "Bearer " + JsonCache(app, GsonProvider.gson).authToken)
            .method(method, if (method == "GET") null else body).build()).execute().use { assertEquals(200, it.code()) }
    }
}
