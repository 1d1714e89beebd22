/*
 * Each method wraps its plain arguments in the matching request object, makes one GalbeTixApi call
 * and changes where results are delivered with observeOn. No state is kept between calls and
 * nothing is subscribed here, so starting each call is left to the caller's subscription. Errors
 * take the same route and arrive on the main thread as onError.
 */
package com.galbetix.toolkit.api.network

import com.galbetix.toolkit.api.request.EditProfileRequest
import com.galbetix.toolkit.api.request.PostPhoneNumberAuthRequest
import com.galbetix.toolkit.api.request.TriggerValidationRequest
import com.galbetix.toolkit.api.request.UpdateMobileNumberRequest
import com.galbetix.toolkit.api.request.ValidateCodeRequest
import com.galbetix.toolkit.model.Driver

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * Wraps GalbeTixApi calls so every result is delivered on the Android main thread.
 */
class GalbeTixNetwork @Inject constructor(
        private val api: GalbeTixApi) {

    fun triggerPhoneValidation(): Single<ResponseBody> {
        // observeOn moves only the callbacks; no subscribeOn is applied, so which thread runs the
        // request depends on how GalbeTixApi builds its Single.
        return api.putTriggerValidation(TriggerValidationRequest()).observeOn(AndroidSchedulers.mainThread())
    }

    fun updateMobileNumber(mobileNumber: String): Single<Driver> {
        return api.putUserMobileNumber(UpdateMobileNumberRequest(mobileNumber)).observeOn(AndroidSchedulers.mainThread())
    }

    fun validateVerificationCode(code: String): Single<Driver> {
        return api.putValidateCode(ValidateCodeRequest(code)).observeOn(AndroidSchedulers.mainThread())
    }

    fun requestAuthCode(phoneNumber: String): Single<ResponseBody> {
        return api.postPhoneNumberAuth(PostPhoneNumberAuthRequest(phoneNumber)).observeOn(AndroidSchedulers.mainThread())
    }

    fun editDriverProfile(request: EditProfileRequest): Single<Driver> {
        return api.patchDriverProfile( request).observeOn(AndroidSchedulers.mainThread())
    }

    fun confirmDriverProfile(request: EditProfileRequest): Single<Driver> {
        // Sends the same EditProfileRequest type as editDriverProfile, but through
        // postDriverStripeAccount.
        return api.postDriverStripeAccount( request).observeOn(AndroidSchedulers.mainThread())
    }

}
