// Stands in for the Android system's part in starting the app: each start is a fresh process, and installing the app
// granted its normal (install-time) permissions. Robolectric reuses one JVM and grants nothing, so this clears
// Segment's per-process client registry and grants those permissions, then starts the real DriverApplication.
package com.galbetix.stubs.host

import android.Manifest
import com.galbetix.driver.DriverApplication
import com.segment.analytics.Analytics
import org.robolectric.Shadows.shadowOf

class HostApplication : DriverApplication() {
    override fun onCreate() {
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        shadowOf(this).grantPermissions(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.WAKE_LOCK
        )
        super.onCreate()
    }
}
