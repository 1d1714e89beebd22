package com.galbetix.driver.module.app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.galbetix.driver.common.service.SmsRetrieverService
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import timber.log.Timber

/**
 * Reads the sign-in code through the Play services SMS Retriever. The phone-number hint picker
 * lives in play-services-auth, which is not a dependency, so no hint is ever requested or emitted.
 */
class AppSmsRetrieverService(private val activity: Activity) : SmsRetrieverService {

    private val authCodeRelay = PublishRelay.create<String>()
    private var listening = false

    override val smsHintReceived: Observable<String> = Observable.never()

    override val smsAuthCodeReceived: Observable<String> = authCodeRelay

    override fun requestSmsHint() {}

    override fun listenForSms() {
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
            val extras = intent.extras ?: return
            // A timeout (no SMS within 5 minutes) arrives with another status and is ignored.
            if ((extras.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode != CommonStatusCodes.SUCCESS) return
            val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
            Regex("\\b\\d{4}\\b").find(message)?.let { authCodeRelay.accept(it.value) }
        }
    }
}
