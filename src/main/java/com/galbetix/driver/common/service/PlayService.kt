/*
 * Lets callers ask whether Google Play services can be used without depending on the Play library.
 */
package com.galbetix.driver.common.service

interface PlayService {
    /**
     * True when Google Play services can be used on this device.
     */
    fun checkPlayServices(): Boolean
}
