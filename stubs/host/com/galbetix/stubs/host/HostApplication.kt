// Stands in for the Android system's part in starting the app: each start is a fresh process, installing the app
// granted its normal (install-time) permissions, and the system starts the manifest's content providers before the
// application. Robolectric reuses one JVM and does neither, so this clears Segment's per-process client registry,
// grants those permissions and starts the providers (Firebase's init provider), then starts the real DriverApplication.
package com.galbetix.stubs.host

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.galbetix.driver.BuildConfig
import com.galbetix.driver.DriverApplication
import com.segment.analytics.Analytics
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HostApplication : DriverApplication() {
    override fun onCreate() {
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        // This grants just these four, whereas Android grants at install every normal permission
        // the manifest asks for.
        shadowOf(this).grantPermissions(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.WAKE_LOCK
        )
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // A run points the Graylog address at this machine: -Dgraylog=URL.
        System.getProperty("graylog")?.takeIf { it.isNotEmpty() }?.let { BuildConfig.GRAYLOG_URL = it }
        super.onCreate()
    }
}
