/*
 * Reports whether this app's package is not in the foreground, using the running-process list on
 * newer platforms and the top running task on older ones.
 */
package com.galbetix.driver.common.utility

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build

class ForegroundUtility(context: Context) {

    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    private val packageName = context.packageName

    val isAppInBackground: Boolean
        @SuppressLint("NewApi")
        get() {
            var isInBackground = true
            // KITKAT_WATCH is API 20, so API 21 and up take this branch; the package counts as
            // foreground if it appears in the pkgList of any process with IMPORTANCE_FOREGROUND,
            // and the loop keeps going after a match.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                val runningProcesses = activityManager.runningAppProcesses
                for (processInfo in runningProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (activeProcess in processInfo.pkgList) {
                            if (activeProcess == packageName) {
                                isInBackground = false
                            }
                        }
                    }
                }
            } else {
                val taskInfo = activityManager.getRunningTasks(1)
                val componentInfo = taskInfo[0].topActivity
                if (componentInfo?.packageName == packageName) {
                    isInBackground = false
                }
            }
            return isInBackground
        }

}
