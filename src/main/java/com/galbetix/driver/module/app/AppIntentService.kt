/*
 * Each IntentService request becomes an Intent started from the wrapped Activity, and all launches
 * go through startActivityIntent. Navigation and the consumer app fall back to a second Intent
 * when the first cannot be used. Service binding hands the caller's ServiceConnection straight to
 * the Activity, so unbinding needs that same connection object.
 */
package com.galbetix.driver.module.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.provider.Settings
import com.galbetix.driver.BuildConfig
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.module.signedin.TrackDriverService
import com.galbetix.toolkit.model.Location
import com.galbetix.toolkit.utility.MapIntentUtility

class AppIntentService(private val activity: Activity) : IntentService {

    companion object {
        // A placeholder: the code names no consumer app package.
        private const val CONSUMER_APP_PACKAGE = "com.galbetix.consumer"
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call.
     */
    override fun launchDialerApp(phoneNumber: String) =
        startActivityIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))

    /**
     * ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the number.
     */
    override fun launchSMSApp(phoneNumber: String) =
        startActivityIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")))

    /**
     * Turn-by-turn directions in Google Maps, else a map pin in any map app, else a dialog.
     */
    override fun launchNavigationApp(location: Location, address: String?) {
        val latLng = location.toLatLng()
        // Directions come first. The map pin in map is tried only when no app can take directions,
        // and the dialog appears only when neither can be handled.
        val directions = MapIntentUtility.buildIntent(MapIntentUtility.buildGetDirectionsUri(latLng))
        val map = MapIntentUtility.buildMapIntent(latLng, address)
        when {
            MapIntentUtility.canHandleIntent(activity, directions) -> startActivityIntent(directions)
            MapIntentUtility.canHandleIntent(activity, map) -> startActivityIntent(map)
            else -> MapIntentUtility.showCannotHandleIntent(activity)
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no app takes the intent, which is why
     * launchNavigationApp checks canHandleIntent before each launch.
     */
    override fun startActivityIntent(intent: Intent) = activity.startActivity(intent)

    override fun bindTrackDriverService(connection: ServiceConnection) {
        // BIND_AUTO_CREATE creates TrackDriverService if it is not running and keeps it alive
        // while this binding lasts.
        activity.bindService(TrackDriverService.buildIntent(activity), connection, Context.BIND_AUTO_CREATE)
    }

    override fun unbindTrackDriverService(connection: ServiceConnection) = activity.unbindService(connection)

    override fun shareReferralCode(code: String) {
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, code)
        // The chooser always asks which app to share with, even when a default is set. A null
        // title leaves the system's own.
        startActivityIntent(Intent.createChooser(share, null))
    }

    /**
     * The package: URI opens this app's details page in system settings, where a permission can
     * still be granted after a permanent denial.
     */
    override fun launchAppSettings() = startActivityIntent(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))

    /**
     * getLaunchIntentForPackage returns null when the consumer app is not installed, and then its
     * store page opens instead.
     */
    override fun launchConsumerApp() = startActivityIntent(
        activity.packageManager.getLaunchIntentForPackage(CONSUMER_APP_PACKAGE) ?: storePage(CONSUMER_APP_PACKAGE))

    override fun launchDriverAppUpgrade() = startActivityIntent(storePage(BuildConfig.APPLICATION_ID))

    /**
     * The market: scheme asks an installed store app to show the listing for packageName.
     */
    private fun storePage(packageName: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
}
