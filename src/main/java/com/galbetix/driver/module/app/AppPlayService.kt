/*
 * Asks GoogleApiAvailability for the device's Play services status; anything other than SUCCESS,
 * such as missing, outdated or disabled, counts as unavailable.
 */
package com.galbetix.driver.module.app

import android.content.Context
import com.galbetix.driver.common.service.PlayService
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class AppPlayService(private val context: Context) : PlayService {
    override fun checkPlayServices(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
