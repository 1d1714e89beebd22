/*
 * Opens a profile section the way a driver would: select the profile tab, wait for the profile
 * view, then click the section's row.
 */
package com.galbetix.driver.module.profile

import android.app.Activity
import android.view.View
import com.galbetix.driver.R
import com.galbetix.stubs.host.Host
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Opens the profile tab from the bottom bar, then the given section's row, as the driver taps them. */
fun openProfileSection(activity: Activity, section: Int) {
    // Changing the selected item fires the same listener a tap on the bottom bar would.
    activity.findViewById<BottomNavigationView>(R.id.navigation_bottom_bar).selectedItemId = R.id.action_navigation_profile
    // The section rows exist only once the profile view is attached.
    Host.waitUntil { Host.find<ProfileView>(activity.window.decorView) != null }
    // The caller still has to wait for whatever screen the click opens.
    activity.findViewById<View>(section).performClick()
}
