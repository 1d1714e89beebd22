/*
 * Declares the calls that hand work off to other apps and system screens (dialer, SMS, navigation,
 * sharing, settings, app launch and upgrade) and that bind or unbind a driver-tracking service
 * connection.
 */
package com.galbetix.driver.common.service

import android.content.Intent
import android.content.ServiceConnection

import com.galbetix.toolkit.model.Location

interface IntentService {
    fun launchDialerApp(phoneNumber: String)
    fun launchSMSApp(phoneNumber: String)
    fun launchNavigationApp(location: Location, address: String?)
    fun startActivityIntent(intent: Intent)
    fun bindTrackDriverService(connection: ServiceConnection)
    fun unbindTrackDriverService(connection: ServiceConnection)
    fun shareReferralCode(code: String)
    fun launchAppSettings()

    fun launchConsumerApp()
    fun launchDriverAppUpgrade()
}
