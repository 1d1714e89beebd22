/*
 * Declares checks, requests and change streams for fine and background location permission.
 * Callers can query the current state directly or observe Boolean updates through the two
 * Observables.
 */
package com.galbetix.toolkit.service

import io.reactivex.Observable

interface PermissionService {
    fun isFineLocationAccessGranted(): Boolean

    fun isFineLocationDeniedPermanently(): Boolean

    fun isBackgroundLocationAccessGranted(): Boolean

    fun isBackgroundLocationDeniedPermanently(): Boolean

    fun requestLocationPermission()

    fun requestBackgroundLocationPermission()

    fun locationPermissionChanged(): Observable<Boolean>

    fun backgroundLocationPermissionChanged(): Observable<Boolean>
}
