/*
 * Results come back as streams: a caller subscribes to smsHintReceived or smsAuthCodeReceived,
 * then calls requestSmsHint or listenForSms to start the work.
 */
package com.galbetix.driver.common.service

import io.reactivex.Observable

/**
 * Phone-number hint and SMS code retrieval for the sign-in screens.
 */
interface SmsRetrieverService {
    /**
     * Emits the phone number the driver picked after [requestSmsHint].
     */
    val smsHintReceived: Observable<String>

    /**
     * Emits the 4-digit code read from an SMS after [listenForSms].
     */
    val smsAuthCodeReceived: Observable<String>

    fun requestSmsHint()

    fun listenForSms()
}
