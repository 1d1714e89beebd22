/*
 * Runs as a bound service that, once startTracking is called, stays in the foreground and does
 * four things: it sends filtered device locations to the network, polls the driver record every 60
 * seconds, keeps the ongoing notification in step with driverStream, and binds the beacon manager
 * to monitor a region keyed by the driver's kitchen. All Rx subscriptions share one
 * CompositeDisposable, and stopTracking disposes it and installs a fresh one so tracking can start
 * again. Same-process callers reach the instance through LocalBinder. A 401 or 403 from either
 * network call marks driverStream as unauthenticated.
 */
package com.galbetix.driver.module.signedin

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.galbetix.driver.common.extension.statusCode
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.NotificationProvider
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Location
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region
import timber.log.Timber

class TrackDriverService : Service(), BeaconConsumer, RangeNotifier {

    @Inject lateinit var driverStream: DriverStream
    @Inject lateinit var locationStream: LocationStream
    @Inject lateinit var notificationProvider: NotificationProvider
    @Inject lateinit var network: DriverNetwork

    /**
     * Created in onCreate and replaced in stopTracking, because a disposed CompositeDisposable
     * immediately disposes anything added to it later.
     */
    private lateinit var disposable: CompositeDisposable
    /**
     * Guards startTracking against stacking duplicate subscriptions, and guards the enable/disable
     * helpers against repeated foreground transitions.
     */
    private var foregroundEnabled = false
    private val localBinder = LocalBinder()

    private lateinit var beaconManager : BeaconManager

    companion object {
        /**
         * Intent that targets this service, used for binding to it or starting it.
         */
        fun buildIntent(context: Context): Intent = Intent(context, TrackDriverService::class.java)
    }

    override fun onCreate() {
        super.onCreate()
        disposable = CompositeDisposable()
        beaconManager = BeaconManager.getInstanceForApplication(this)
        // Eddystone-UID frame: 10 byte namespace, 6 byte instance
        beaconManager.beaconParsers.add(BeaconParser(). setBeaconLayout("s:0-1=feaa,m:2-2=00,p:3-3:-41,i:4-13,i:14-19"))
    }

    /**
     * Releases every subscription and detaches the beacon manager together with its notifiers.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        beaconManager.unbind(this)
        beaconManager.removeAllMonitorNotifiers()
        beaconManager.removeAllRangeNotifiers()
    }

    override fun onBind(intent: Intent?): IBinder = localBinder

    /**
     * Returns early if tracking already runs. enableForegroundService sets the flag before any
     * subscription is made.
     */
    fun startTracking() {
        if (foregroundEnabled) return
        enableForegroundService()

        // Readings whose accuracy exceeds 250 are dropped. For example, 300 is skipped and 250 is
        // kept.
        locationStream.requestLocationUpdates()
                .filter { it.accuracy <= 250 }
                .map { Location(it.latitude, it.longitude) }
                .subscribeBy(
                        onNext = { submitLocationUpdate(it) },
                        onError = { Timber.e(it, "Error requesting location updates") }
                )
                .addTo(disposable)

        // The first tick fires 60 seconds after start, not immediately. Each fetch's disposable
        // joins the shared composite, so stopTracking also cancels any fetch still in flight.
        Observable.interval(60, TimeUnit.SECONDS)
                .subscribeBy(onNext = {
                    network.fetchDriver()
                            .subscribeBy(
                                    onSuccess = { driverStream.driver = it },
                                    onError = {
                                        Timber.e(it, "Error fetching driver on interval")
                                        if (it.statusCode() == 403 || it.statusCode() == 401) {
                                            driverStream.isAuthenticated = false
                                        }
                                    }
                            )
                            .addTo(disposable)
                })
                .addTo(disposable)

        // Binding connects asynchronously. Once connected, onBeaconServiceConnect is called to set
        // up monitoring.
        beaconManager.bind(this)
        beaconManager.addRangeNotifier(this)

        // Reissues the notification whenever the driver changes, including after each interval
        // fetch stores a new driver.
        driverStream.observable
                .subscribeBy(onNext = {
                    notificationProvider.showOngoingDriverStateNotification(it.driverState)
                })
                .addTo(disposable)
    }

    /**
     * Leaves the foreground first, then detaches beacons, then disposes the subscriptions and
     * replaces the composite so a later startTracking works.
     */
    fun stopTracking() {
        disableForegroundService()
        beaconManager.unbind(this)
        beaconManager.removeAllMonitorNotifiers()
        beaconManager.removeAllRangeNotifiers()
        disposable.dispose()
        disposable = CompositeDisposable()
    }

    /**
     * Picks the endpoint by kitchenId. With a kitchen, it sends the state, location, kitchen and
     * optional job id and ignores the response. Without one, the returned driver becomes
     * driverStream.driver.
     */
    private fun submitLocationUpdate(location: Location) {
        val driver = driverStream.driver
        val kitchenId = driver.kitchenId

        if (kitchenId != null) {
            network.updateDriverLocation(driver.driverState, location, kitchenId, driver.job?.id)
                    .subscribeBy(
                            onSuccess = { },
                            onError = {
                                Timber.e(it, "Error updating realtime with driver location")
                                if (it.statusCode() == 403 || it.statusCode() == 401) {
                                    driverStream.isAuthenticated = false
                                }
                            }
                    )
                    .addTo(disposable)
        } else {
            network.updateDriverLocation(location)
                    .subscribeBy(
                            onSuccess = { driverStream.driver = it },
                            onError = { Timber.e(it, "Error PATCHing Driver Location") }
                    )
                    .addTo(disposable)
        }
    }

    override fun didRangeBeaconsInRegion(beacons: MutableCollection<Beacon>?, region: Region?) {
        beacons?.forEach {

        }
    }


    override fun onBeaconServiceConnect() {


        val kitchenId = driverStream.driver.kitchenId
        // Strips hyphens and keeps the first 20 characters. For example, a 36-character UUID
        // string becomes 32 hex digits and is cut to 20, which is 10 bytes and matches the
        // namespace width in the parser layout.
        val uuid = kitchenId?.replace("-", "")?.substring(0, 20)
        // A null kitchenId yields a null namespace, so the region's first identifier is a
        // wildcard.
        val namespace = uuid?.let { Identifier.parse(it) }

        // Clears earlier notifiers so that a reconnect does not register duplicates.
        beaconManager.removeAllMonitorNotifiers()
        beaconManager.addMonitorNotifier(object : MonitorNotifier {
            override fun didDetermineStateForRegion(state: Int, region: Region?) {

            }

            // Entering a region starts ranging and exiting stops it. Ranging results go to
            // didRangeBeaconsInRegion because this service is registered as the range notifier.
            override fun didEnterRegion(region: Region) {
                Timber.e("Entered Region ${region.id1}")
                beaconManager.startRangingBeaconsInRegion(region)
            }

            override fun didExitRegion(region: Region) {
                Timber.e("Exited Region ${region.id1}")
                beaconManager.stopRangingBeaconsInRegion(region)
            }
        })

        // A failure to start monitoring is logged and not rethrown, so the service keeps running.
        try {
            beaconManager.startMonitoringBeaconsInRegion(Region("GalbeTix_Indy_Kitchen_Beacon", namespace, null, null))
        }catch (e : Exception) {
            Timber.e("Could not start monitoring $e")
        }
    }

    private fun enableForegroundService() {
        if (!foregroundEnabled) {
            // The current driver state sets the initial notification content. The flag is set in
            // every case.
            val driverState = driverStream.driver.driverState
            startForeground(NotificationProvider.DRIVER_STATE_NOTIFICATION_ID, notificationProvider.showOngoingDriverStateNotification(driverState))
        }
        foregroundEnabled = true
    }

    private fun disableForegroundService() {
        if (foregroundEnabled) {
            notificationProvider.destroyOngoingDriverStateNotification()
            stopForeground(true)
        }
        foregroundEnabled = false
    }

    /**
     * Returns the outer service itself, so bound clients call startTracking and stopTracking on it
     * directly.
     */
    inner class LocalBinder : Binder() {
        val service: TrackDriverService get() = this@TrackDriverService
    }

}
