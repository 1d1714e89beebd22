/*
 * Turns driver-app actions into HTTP calls on two service interfaces, DriverApi and RealtimeApi,
 * and returns RxJava Singles or a Completable that deliver on the Android main thread. Most
 * methods build a string-keyed HashMap body from their arguments, pass it to one api call and add
 * observeOn(mainThread) last. The one piece of shared state is the AuthorizedInterceptor:
 * verifyAuthCode writes the returned driver's token into it. The shift and delivery calls
 * (startWorking, stopWorking, acceptJob, arrivedAtKitchen, confirmShipCode, updateDeliveryJob)
 * also add retryWhenConnected on the connectivity stream.
 */
package com.galbetix.toolkit.api.network

import com.galbetix.driver.common.extension.retryWhenConnected
import com.galbetix.driver.common.streams.ConnectivityStream
import com.galbetix.driver.module.profile.edit.EditProfileInputData
import com.galbetix.driver.module.profile.referral.ReferralCode
import com.galbetix.toolkit.api.response.DriverTermsResponse
import com.galbetix.toolkit.api.response.TransfersResponse
import com.galbetix.toolkit.model.Asset
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.model.Job
import com.galbetix.toolkit.model.Location
import com.galbetix.toolkit.model.PastJob
import com.galbetix.toolkit.model.Vehicle
import com.galbetix.toolkit.model.WeeklySummary
import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * Holds no mutable state of its own; gson is used only to turn locations into JSON trees, and
 * connectivityStream only feeds retryWhenConnected.
 */
class DriverNetwork(
  private val api: DriverApi,
  private val realtimeApi: RealtimeApi,
  private val gson: Gson,
  private val interceptor: AuthorizedInterceptor,
  private val connectivityStream: ConnectivityStream
) {

  /**
   * A driver with a null token leaves the interceptor's current authToken as it was, so an earlier
   * token stays in place.
   */
  private fun configureForDriver(driver: Driver) {
    driver.token?.let {
      interceptor.authToken = it
    }
  }

  /**
   * Sends the app id and the caller's version string, and hands the raw response body back
   * undecoded, so the caller must read the answer.
   */
  fun checkMinimumRequiredVersion(currentVersion: String): Single<ResponseBody> {
    val params = HashMap<String, Any>()
    params["app_id"] = "driver-android"
    params["version_num"] = currentVersion
    return api.postGatekeeper(params)
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Completes with no value; success only means the request went through.
   */
  fun requestAuthCode(phoneNumber: String): Completable {
    val params = HashMap<String, Any>()
    params["phone_number"] = phoneNumber
    params["android_auto_auth_app"] = "driver"
    return api.postAuthcode(params)
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * doOnSuccess sits before observeOn, so the interceptor holds the new token before any
   * main-thread subscriber receives the Driver and can start a follow-up call.
   */
  fun verifyAuthCode(phoneNumber: String, authCode: String): Single<Driver> {
    val params = HashMap<String, Any>()
    params["phone_number"] = phoneNumber
    params["code"] = authCode
    return api.postToken(params)
        .map { it.driver }
        .doOnSuccess { configureForDriver(it) }
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun fetchDriver(): Single<Driver> {
    return api.getDriver()
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun updateDriver(data: EditProfileInputData): Single<Driver> {
    return api.patchDriver(data.toParams())
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun getDriverHistory(): Single<List<PastJob>> {
    return api.getHistory()
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun fetchWeeklySummary(): Single<WeeklySummary> {
    return api.getWeeklySummary()
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * toParams() must return a mutable map, because account_token is added to it before the post.
   */
  fun createStripeAccount(data: EditProfileInputData, accountToken: String): Single<Driver> {
    val params = data.toParams()
    params.put("account_token", accountToken)
    return api.postDriverStripeAccountToken(params)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun fetchDriverReferralCode(): Single<ReferralCode> {
    return api.getDriverReferralCode()
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * The offset is passed straight through, so callers page through transfers by raising it
   * themselves.
   */
  fun fetchDriverTransfers(offset: Int): Single<TransfersResponse> {
    return api.getTransfers(offset)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun fetchDriverTermsAgreedTo(): Single<DriverTermsResponse> {
    return api.getDriverTerms()
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * The app id differs from the gatekeeper one, which keeps device registration apart from version
   * checks.
   */
  fun registerFirebaseToken(token: String): Single<ResponseBody> {
    val params = HashMap<String, Any>()
    params["registration_token"] = token
    params["app_id"] = "driver-android-firebase"
    return api.postDevice(params)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun uploadDriversLicense(expDate: String, assetUrl: String): Single<Driver> {
    val params = HashMap<String, Any>()
    params["id_expiration"] = expDate
    params["id_card_picture_url"] = assetUrl
    return api.patchDriversLicense(params)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun uploadInsurance(expDate: String, assetUrl: String): Single<Driver> {
    val params = HashMap<String, Any>()
    params["insurance_card_picture_url"] = assetUrl
    params["insurance_expiration"] = expDate
    return api.patchInsurance(params)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun addBankAccount(accountHolderName: String, accountNickname: String, accountToken: String): Single<Driver> {
    val params = HashMap<String, Any>()
    params["account_holder_name"] = accountHolderName
    params["account_nickname"] = accountNickname
    params["account_token"] = accountToken
    return api.postDriverBankAccount(params)
        .observeOn(AndroidSchedulers.mainThread())
  }

  // Sends a location ping to the realtime service, wrapped under "ping"
  fun updateDriverLocation(
      driverState: Driver.DriverState,
      location: Location,
      kitchenId: String,
      jobId: String?
  ): Single<ResponseBody> {
    // The state, location and kitchen id are always sent; the job id is optional.
    val properties = HashMap<String, Any>()
    properties["state"] = driverState
    properties["location"] = location
    properties["kitchen_id"] = kitchenId
    // With no job id the key is left out entirely rather than sent as null.
    jobId?.let { properties["job_id"] = it }
    // The body nests everything one level down, for example {"ping": {"state": ..., "location":
    // ..., "kitchen_id": "k1"}}.
    return realtimeApi.postDriverLocation(hashMapOf("ping" to properties))
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * This overload goes to the main api as a driver patch with flat lat and lng fields, not to the
   * realtime ping endpoint.
   */
  fun updateDriverLocation(location: Location): Single<Driver> {
    val params = HashMap<String, Any>()
    params["lat"] = location.lat
    params["lng"] = location.lng
    return api.patchDriver(params)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun triggerPhoneValidation(): Single<Driver> {
    // Both flags go in one patch, so a single request asks for a phone token.
    val params = hashMapOf<String, Any>(
        "send_phone_number_token" to true,
        "android_auto_auth_app" to "driver"
    )
    return api.patchDriver(params)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun confirmPhoneValidation(code: String): Single<Driver> {
    // The code is sent unchanged under the confirmation key.
    return api.patchDriver(hashMapOf("phone_number_token_confirmation" to code))
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun startWorking(kitchenId: String, location: Location?): Single<Driver> {
    val params = HashMap<String, Any>()
    // kitchen_ids is a list, but this method always sends a single-element list.
    params["kitchen_ids"] = listOf(kitchenId)
    // Here the location is first turned into a Gson JsonTree; with a null location the key is left
    // out.
    location?.let { params["location"] = gson.toJsonTree(it) }
    return api.putAvailable(params)
        .retryWhenConnected(connectivityStream)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun stopWorking(): Single<Driver> {
    return api.putUnavailable()
        .retryWhenConnected(connectivityStream)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun acceptJob(dispatchToken: String, location: Location?): Single<Driver> {
    val params = HashMap<String, Any>()
    params["dispatch_token"] = dispatchToken
    location?.let { params["location"] = gson.toJsonTree(it) }
    return api.putActivate(params)
        .retryWhenConnected(connectivityStream)
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Denying a job sends the same unavailable request as stopWorking, retries included.
   */
  fun denyJob(): Single<Driver> {
    return stopWorking()
  }

  fun arrivedAtKitchen(location: Location?): Single<Driver> {
    val params = HashMap<String, Any>()
    location?.let { params["location"] = gson.toJsonTree(it) }
    return api.putArrived(params)
        .retryWhenConnected(connectivityStream)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun confirmShipCode(shipCode: String): Single<Driver> {
    val params = HashMap<String, Any>()
    params["ship_code"] = shipCode
    return api.postShipCode(params)
        .retryWhenConnected(connectivityStream)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun updateDeliveryJob(jobId: String, event: Job.Event, location: Location?): Single<Job> {
    val params = HashMap<String, Any>()
    params["event"] = event
    // Unlike the put calls above, the Location object goes in as it is, and the map's serializer
    // handles it.
    location?.let { params["location"] = it }
    return api.patchDeliveryJob(jobId, params)
        .retryWhenConnected(connectivityStream)
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * The caller must build the multipart part, including its name and media type.
   */
  fun postDriverAsset(part: MultipartBody.Part): Single<Asset> {
    return api.postAssets(part)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun fetchVehicles(): Single<List<Vehicle>> {
    return api.getDriverVehicles()
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun addVehicle(vehicle: Vehicle): Single<Vehicle> {
    return api.postAddVehicle(vehicle)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun setVehicleAsCurrent(vehicleId: String): Single<Vehicle> {
    return api.patchSetVehicleAsCurrent(vehicleId)
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun deleteVehicle(vehicleId: String): Single<Vehicle> {
    return api.deleteVehicle(vehicleId)
        .observeOn(AndroidSchedulers.mainThread())
  }

}
