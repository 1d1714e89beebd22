/*
 * Declares Retrofit endpoints for the driver's account, vehicles, jobs, payouts and assets, each
 * returning an RxJava Single or Completable that makes the call when subscribed. Paths are
 * relative, so the base URL comes from the Retrofit instance that creates this interface. Most
 * bodies are free-form maps serialized by the configured converter, and typed results are decoded
 * into model classes.
 */
package com.galbetix.toolkit.api.network

import com.galbetix.driver.module.profile.referral.ReferralCode
import com.galbetix.toolkit.api.response.DriverAuthResponse
import com.galbetix.toolkit.api.response.DriverTermsResponse
import com.galbetix.toolkit.api.response.TransfersResponse
import com.galbetix.toolkit.model.Asset
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.model.Job
import com.galbetix.toolkit.model.PastJob
import com.galbetix.toolkit.model.Vehicle
import com.galbetix.toolkit.model.WeeklySummary

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Anything under the Driver Namespace.
 */
interface DriverApi {

    /**
     * Returns the raw ResponseBody, leaving decoding to the caller.
     */
    @POST("gatekeeper")
    fun postGatekeeper(@Body params: HashMap<String, Any>): Single<ResponseBody>

    /**
     * As a Completable it reports only success or failure, and any response body is ignored.
     */
    @POST("drivers/authcode")
    fun postAuthcode(@Body params: HashMap<String, Any>): Completable

    @GET("drivers/self")
    fun getDriver(): Single<Driver>

    @POST("drivers/token")
    fun postToken(@Body params: HashMap<String, Any>): Single<DriverAuthResponse>

    @PUT("drivers/self/available")
    fun putAvailable(@Body params: HashMap<String, Any>): Single<Driver>

    /**
     * Sends no body; the server's updated Driver comes back.
     */
    @PUT("drivers/self/deactivate")
    fun putUnavailable(): Single<Driver>

    @GET("drivers/self/vehicles")
    fun getDriverVehicles(): Single<List<Vehicle>>

    @POST("drivers/self/vehicles")
    fun postAddVehicle(@Body vehicle: Vehicle): Single<Vehicle>

    /**
     * vehicleId is inserted into the path and URL-encoded by Retrofit.
     */
    @DELETE("drivers/self/vehicles/{id}")
    fun deleteVehicle(@Path("id") vehicleId: String): Single<Vehicle>

    @PATCH("drivers/self/vehicles/{id}/current")
    fun patchSetVehicleAsCurrent(@Path("id") vehicleId: String): Single<Vehicle>

    @GET("drivers/self/past_jobs")
    fun getHistory(): Single<List<PastJob>>

    @GET("drivers/self/terms")
    fun getDriverTerms(): Single<DriverTermsResponse>

    @POST("drivers/self/ship")
    fun postShipCode(@Body params: HashMap<String, Any>): Single<Driver>

    /**
     * Returns the raw body, so the caller decides whether to read it.
     */
    @POST("drivers/self/devices")
    fun postDevice(@Body params: HashMap<String, Any>): Single<ResponseBody>

    @POST("drivers/self/bank_account")
    fun postDriverBankAccount(@Body params: HashMap<String, Any>): Single<Driver>

    /**
     * offset goes out as a query parameter, so offset 20 requests
     * drivers/self/transfers?offset=20.
     */
    @GET("drivers/self/transfers")
    fun getTransfers(@Query("offset") offset: Int): Single<TransfersResponse>

    /**
     * jobId fills {id} and the map becomes the PATCH body, so only the keys it contains are sent.
     */
    @PATCH("delivery_jobs/{id}")
    fun patchDeliveryJob(@Path("id") jobId: String, @Body params: HashMap<String, Any>): Single<Job>

    @GET("drivers/self/referral_code")
    fun getDriverReferralCode(): Single<ReferralCode>

    // send mobile device logs
    @POST("logger/logs")
    fun postRemoteLog( @Body params: Map<String, @JvmSuppressWildcards Any>): Single<ResponseBody>

    /**
     * The body carries a single part, which the caller builds with its own name and content type.
     */
    @Multipart
    @POST("assets")
    fun postAssets(@Part part: MultipartBody.Part): Single<Asset>

    /**
     * Uses the same path as patchInsurance and patchDriver; the three differ only in parameter
     * type, so the map's keys decide which fields change.
     */
    @PATCH("drivers/self")
    fun patchDriversLicense(@Body params: HashMap<String, Any>): Single<Driver>

    @PATCH("drivers/self")
    fun patchInsurance(@Body params: HashMap<String, Any>): Single<Driver>

    /**
     * Updates any of the driver's own fields: profile, location or phone confirmation.
     */
    @PATCH("drivers/self")
    fun patchDriver(@Body params: Map<String, @JvmSuppressWildcards Any>): Single<Driver>

    @POST("drivers/self/stripe_account_token")
    fun postDriverStripeAccountToken(@Body params: HashMap<String, Any>): Single<Driver>

    /**
     * Requests drivers/self/daily_summary and decodes the result as WeeklySummary.
     */
    @GET("drivers/self/daily_summary")
    fun getWeeklySummary(): Single<WeeklySummary>

    /**
     * Like putAvailable, the map is sent as the whole request body.
     */
    @PUT("drivers/self/activate")
    fun putActivate(@Body params: HashMap<String, Any>): Single<Driver>

    @PUT("drivers/self/arrived")
    fun putArrived(@Body params: HashMap<String, Any>): Single<Driver>

}
