/*
 * Retrofit turns each method into an HTTP call whose body is the request object serialized by the
 * configured converter, and each returns a Single that emits once. Three PUTs share drivers/self
 * and differ only in their bodies. Two calls take the raw ResponseBody, and the rest parse a
 * Driver.
 */
package com.galbetix.toolkit.api.network

import com.galbetix.toolkit.api.request.EditProfileRequest
import com.galbetix.toolkit.api.request.PostPhoneNumberAuthRequest
import com.galbetix.toolkit.api.request.TriggerValidationRequest
import com.galbetix.toolkit.api.request.UpdateMobileNumberRequest
import com.galbetix.toolkit.api.request.ValidateCodeRequest
import com.galbetix.toolkit.model.Driver

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Driver calls with typed request bodies, used by GalbeTixNetwork.
 */
interface GalbeTixApi {

    @PUT("drivers/self")
    fun putTriggerValidation(@Body request: TriggerValidationRequest): Single<ResponseBody>

    @PUT("drivers/self")
    fun putUserMobileNumber(@Body request: UpdateMobileNumberRequest): Single<Driver>

    @PUT("drivers/self")
    fun putValidateCode(@Body request: ValidateCodeRequest): Single<Driver>

    @POST("drivers/authcode")
    fun postPhoneNumberAuth(@Body request: PostPhoneNumberAuthRequest): Single<ResponseBody>

    @PATCH("drivers/self")
    fun patchDriverProfile(@Body request: EditProfileRequest): Single<Driver>

    /**
     * Reuses the profile body, so only the fields set on it are sent to the Stripe account
     * endpoint.
     */
    @POST("drivers/self/stripe_account")
    fun postDriverStripeAccount(@Body request: EditProfileRequest): Single<Driver>
}
