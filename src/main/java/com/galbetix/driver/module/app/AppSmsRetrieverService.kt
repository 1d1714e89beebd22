/*
 * Both flows start with a call and finish in a callback. The hint picker's choice returns through
 * the activity's onActivityResult, and the SMS arrives as a broadcast to a receiver registered on
 * the activity. Results go to relays exposed as Observables, which replay nothing, so subscribing
 * must come first. listening tracks whether the receiver is registered, so it is registered at
 * most once and unregistered only when registered.
 */
package com.galbetix.driver.module.app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import com.galbetix.driver.common.service.SmsRetrieverService
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import timber.log.Timber

/**
 * Offers the device's phone numbers through the Play services hint picker and reads the sign-in
 * code through the Play services SMS Retriever.
 */
class AppSmsRetrieverService(private val activity: Activity) : SmsRetrieverService {

    companion object {
        /**
         * onActivityResult ignores every other code, so other results passing through the activity
         * are never taken for hints.
         */
        const val HINT_REQUEST_CODE = 4001
    }

    private val hintRelay = PublishRelay.create<String>()
    private val authCodeRelay = PublishRelay.create<String>()
    private var listening = false

    override val smsHintReceived: Observable<String> = hintRelay

    override val smsAuthCodeReceived: Observable<String> = authCodeRelay

    override fun requestSmsHint() {
        val request = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        val picker = Credentials.getClient(activity).getHintPickerIntent(request)
        try {
            // The picker's outcome is delivered to the activity's onActivityResult under
            // HINT_REQUEST_CODE. No fill-in intent or flags are passed.
            activity.startIntentSenderForResult(picker.intentSender, HINT_REQUEST_CODE, null, 0, 0, 0)
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e, "Could not start the phone number hint picker")
        }
    }

    /**
     * Called by the activity with the hint picker's result: the picked number is the credential id.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker returns a result other than RESULT_OK, and nothing is emitted.
        if (requestCode != HINT_REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        // Missing data or a missing credential also emits nothing.
        data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.let { hintRelay.accept(it.id) }
    }

    override fun listenForSms() {
        // Repeat calls skip registration but still start the retriever again, so each call begins
        // a new wait for an SMS.
        if (!listening) {
            activity.registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
            listening = true
        }
        SmsRetriever.getClient(activity).startSmsRetriever()
            .addOnFailureListener { Timber.e(it, "Could not start the SMS retriever") }
    }

    /**
     * Called by the activity when it is destroyed.
     */
    fun stopListening() {
        if (listening) {
            activity.unregisterReceiver(smsReceiver)
            listening = false
        }
    }

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The status is checked before the message is read, so only a successful retrieval is
            // searched for a code.
            val extras = intent.extras ?: return
            // A timeout (no SMS within 5 minutes) arrives with another status and is ignored.
            if ((extras.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode != CommonStatusCodes.SUCCESS) return
            val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
            // The pattern takes the first standalone run of exactly four digits. "Your code is
            // 4821" gives 4821, "12345" gives nothing because \b needs a boundary on both sides,
            // and "1234 then 5678" gives 1234.
            Regex("\\b\\d{4}\\b").find(message)?.let { authCodeRelay.accept(it.value) }
        }
    }
}
