/*
 * Permission state is read from the system on every call. Requests go out through ActivityCompat,
 * and their outcomes come back through onRequestPermissionsResult, which re-reads the state and
 * publishes it on one of two relays. A background request may take two rounds, fine location first
 * and then background, with the second round started from the result handler.
 */
package com.galbetix.driver.module.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.galbetix.toolkit.service.PermissionService
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Location permission checks and requests. Results arrive through [onRequestPermissionsResult],
 * which the activity calls.
 */
class AppPermissionService(private val activity: Activity) : PermissionService {

    companion object {
        private const val FINE = Manifest.permission.ACCESS_FINE_LOCATION
        private const val BACKGROUND = Manifest.permission.ACCESS_BACKGROUND_LOCATION
        /**
         * The request code decides which relay a result feeds: 101 goes to locationRelay and 102
         * to the background flow.
         */
        private const val LOCATION_REQUEST = 101
        private const val BACKGROUND_LOCATION_REQUEST = 102
    }

    /**
     * The relays have no initial value and replay nothing, so a subscriber sees only results that
     * arrive after it subscribes.
     */
    private val locationRelay = PublishRelay.create<Boolean>()
    private val backgroundLocationRelay = PublishRelay.create<Boolean>()

    /**
     * Remembers which permissions were requested: the system gives no rationale both before the
     * first request and after a permanent denial.
     */
    private val asked by lazy { activity.getSharedPreferences("permissions_asked", Context.MODE_PRIVATE) }

    override fun isFineLocationAccessGranted() = isGranted(FINE)

    override fun isFineLocationDeniedPermanently() = isDeniedPermanently(FINE)

    // Before Android 10 background location comes with fine location.
    override fun isBackgroundLocationAccessGranted() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) isGranted(BACKGROUND) else isFineLocationAccessGranted()

    override fun isBackgroundLocationDeniedPermanently() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) isDeniedPermanently(BACKGROUND) else isFineLocationDeniedPermanently()

    /**
     * Its result arrives with code 101 and emits only the fine-location state.
     */
    override fun requestLocationPermission() = request(FINE, LOCATION_REQUEST)

    override fun requestBackgroundLocationPermission() {
        // Android 11 ignores a background request made together with or before fine location, so
        // fine location is asked first and the result handler goes on to background.
        val needsBackgroundStep = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isFineLocationAccessGranted()
        // Example on Android 11 with nothing granted: FINE is requested with code 102. When its
        // result grants it, the handler calls back here, and BACKGROUND is requested with 102.
        // That second result does not list FINE, so backgroundLocationRelay emits. Below Android
        // 10 only FINE is ever requested.
        request(if (needsBackgroundStep) BACKGROUND else FINE, BACKGROUND_LOCATION_REQUEST)
    }

    override fun locationPermissionChanged(): Observable<Boolean> = locationRelay

    override fun backgroundLocationPermissionChanged(): Observable<Boolean> = backgroundLocationRelay

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>) {
        when (requestCode) {
            // The relay gets the state read again now, not the grant results. An interrupted
            // request with empty arrays still reports the real state.
            LOCATION_REQUEST -> locationRelay.accept(isFineLocationAccessGranted())
            BACKGROUND_LOCATION_REQUEST ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && FINE in permissions && isFineLocationAccessGranted()) {
                    requestBackgroundLocationPermission()
                } else {
                    backgroundLocationRelay.accept(isBackgroundLocationAccessGranted())
                }
        }
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * All three conditions must hold. Before the first request, asked is false, so a missing
     * rationale alone is not taken as permanent. After a denial with "don't ask again", asked is
     * true and no rationale is offered, so it is permanent.
     */
    private fun isDeniedPermanently(permission: String) =
        !isGranted(permission) && asked.getBoolean(permission, false) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    private fun request(permission: String, requestCode: Int) {
        // The permission is marked as asked before the dialog appears, so even a dismissed dialog
        // counts; apply writes the flag asynchronously.
        asked.edit().putBoolean(permission, true).apply()
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }
}
