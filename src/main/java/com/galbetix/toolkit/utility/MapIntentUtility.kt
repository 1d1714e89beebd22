/*
 * Builds Android view intents for map navigation and for showing a location. buildMapIntent
 * chooses a geo URI with coordinates or an address-only query. canHandleIntent and
 * showCannotHandleIntent let a caller check for a matching activity and tell the user when none
 * exists.
 */
package com.galbetix.toolkit.utility

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber
import java.util.Locale

object MapIntentUtility {
    fun buildGetDirectionsUri(latLng: LatLng): String {
        // Locale.US keeps a dot as the decimal separator whatever the device's locale.
        return String.format(Locale.US, "google.navigation:q=%f,%f", latLng.latitude, latLng.longitude)
    }

    fun buildIntent(uri: String): Intent {
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Restricting the intent to the Google Maps package means it resolves only when that app
        // is installed.
        mapIntent.setPackage("com.google.android.apps.maps")
        return mapIntent
    }

    fun buildMapIntent(latLng: LatLng?, address: String?): Intent {
        val mapIntent: Intent

        // A zero latitude or longitude counts as no location, so (0.0, 12.5) falls through to the
        // address-only query.
        if (latLng != null && latLng.latitude != 0.0 && latLng.longitude != 0.0) {
            // Without an address, the label becomes the coordinate pair, which is then URI-encoded
            // into the q parameter.
            val name = address ?: latLng.latitude.toString() + "," + latLng.longitude
            val uri = "geo:${latLng.latitude},${latLng.longitude}?q=${Uri.encode(name)}"
            val geoLocation = Uri.parse(uri)
            Timber.i("Map URI: $uri")
            mapIntent = Intent(Intent.ACTION_VIEW, geoLocation)
        } else {
            // With 0,0 as the position, the map app resolves the location from the query text
            // alone.
            val mapQuery = String.format("geo:0,0?q=%s", Uri.encode(address))
            Timber.i("Map URI: $mapQuery")
            mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapQuery))
        }
        return mapIntent
    }

    fun canHandleIntent(context: Context, intent: Intent): Boolean {
        // resolveActivity returns null when no installed activity matches the intent.
        return intent.resolveActivity(context.packageManager) != null
    }

    fun showCannotHandleIntent(context: Context) {
        AlertDialog.Builder(context)
            .setTitle("No Map Application Enabled")
            .setMessage("There is no application installed or enabled on your device that can support navigation. Please install one or make sure one is enabled")
            .setPositiveButton("Dismiss") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
