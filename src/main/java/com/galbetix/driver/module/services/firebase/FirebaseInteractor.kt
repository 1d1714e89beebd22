/*
 * Handles Firebase messaging events: new tokens are registered with the backend, and incoming
 * messages are routed by kind. Kitchen channel notifications become a kitchen status notification
 * at once. Data messages must carry a timestamp at most five minutes old. Ping requests then show
 * a pending-job notification while the app is in the background and the cached driver is
 * available. In the foreground they are broadcast within the app's own package, as are driver
 * state changes. All collaborators come from field injection and must be injected before either
 * entry point is called.
 */
package com.galbetix.driver.module.services.firebase

import android.content.Context
import android.content.Intent

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.common.utility.ForegroundUtility
import com.galbetix.driver.common.utility.NotificationProvider
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.model.WorkRequest
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import javax.inject.Inject

import org.joda.time.DateTime

import timber.log.Timber

class FirebaseInteractor : Interactor<EmptyPresenter, FirebaseRouter>() {

    @Inject lateinit var foregroundUtility: ForegroundUtility
    @Inject lateinit var notificationProvider : NotificationProvider
    @Inject lateinit var gson : Gson
    @Inject lateinit var cache: JsonCache
    @Inject lateinit var network : DriverNetwork

    /**
     * Current time in whole seconds since the epoch, recomputed on every read; message timestamps
     * are compared in the same unit.
     */
    private val epochTime: Long
        get () {
            return DateTime.now().getMillis() / 1000
        }

    /**
     * Read from the cache on every access, so the state check uses whatever driver was last
     * stored.
     */
    private val driver: Driver?
        get () {
            return cache.driver
        }

    fun onNewTokenReceived(token: String) {
        // SingleScoper ties the request to this interactor's lifecycle through AutoDispose, so it
        // is disposed once the interactor stops being active.
        network.registerFirebaseToken(token)
                .to(SingleScoper(this))
                .subscribeBy(
                        onError = {
                            Timber.e(it, "Device Registration Failed")
                        },
                        onSuccess = {
                            Timber.e("Device Registered")
                        }
                )
    }

    fun onRemoteMessageReceived(context: Context, remoteMessage: RemoteMessage) {
        val isAppInBackground = foregroundUtility.isAppInBackground
        // Kitchen channel notifications skip the data and timestamp checks entirely.
        if (remoteMessage.notification?.channelId == NotificationProvider.CHANNEL_KITCHEN_NOTIFICATIONS) {
            handleKitchenNotification(remoteMessage.notification?.title, remoteMessage.notification?.body)
            return
        }

        if (remoteMessage.data.isEmpty()) {
            return
        }

        // A non-numeric timestamp makes toLong throw NumberFormatException here; a missing one
        // yields -1, and the message is then dropped and logged with that value.
        val latency = getMessageLatency(remoteMessage.data.get("timestamp"))
        if (shouldDropMessage(remoteMessage.data)) {
            Timber.i("Push notification dropped, latency = <" + latency + ">");
            return
        }

        Timber.i("Push notification received, latency = <" + latency + ">");
        handleMessage(context, remoteMessage.data, isAppInBackground)
    }

    private fun handleMessage(context: Context, message: Map<String, String>, isAppInBackground: Boolean) {
        // Any other category, or a category whose payload key is missing, is ignored.
        if (message["category"] == "PING_REQUEST" && message.containsKey("request")) {
            val request: WorkRequest = gson.fromJson(message["request"], WorkRequest::class.java)
            if(isAppInBackground){
                postPingNotification(request)
            } else {
                val intent = Intent()
                intent.action = "com.galbetix.driver.push_broadcast"
                intent.setPackage(context.packageName)
                intent.putExtra("event_action","show_pending_job")
                intent.putExtra("dispatch_token", request.dispatchToken)
                context.sendBroadcast(intent)
            }
        } else if (message["category"] == "DRIVER_STATE_CHANGE" && message.containsKey("driver")) {
            Timber.d("Broadcasting driver state changed")
            val intent = Intent()
            intent.action = "com.galbetix.driver.push_broadcast"
            intent.setPackage(context.packageName)
            // Only the event action is sent; the driver payload is checked for presence but not
            // forwarded.
            intent.putExtra("event_action","update_timeout_state")
            context.sendBroadcast(intent)
        }
    }

    private fun handleKitchenNotification(title: String?, message: String?) {
        notificationProvider.showKitchenStatusMessage(title, message)
    }

    private fun postPingNotification(workRequest: WorkRequest) {
        // A null cached driver also fails this check, so no notification is shown unless a stored
        // driver is available.
        if (driver?.driverState != Driver.DriverState.AVAILABLE) {
            Timber.d("dropping new job request, driver not in correct state")
            return
        }

        Timber.d("Posting notification from FirebaseMessageListener")
        notificationProvider.showPendingJobNotification(workRequest)
    }

    /**
     * Given a firebase timestamp, returns the number of seconds between that timestamp and now
     */
    private fun getMessageLatency(messageTimestamp: String?): Long {
        if (messageTimestamp == null) return -1
        val timestamp = messageTimestamp.toLong()
        return epochTime - timestamp
    }

    /**
     * Drops messages without a timestamp or with a timestamp more than 5 minutes old
     */
    private fun shouldDropMessage(data: Map<String, String>) : Boolean {
        val timestamp = data.get("timestamp")?.toLong()
        if (timestamp == null) {
            Timber.d("Message contained no timestamp member, dropping")
            return true
        }

        // Example: timestamp 1000 with now 1300 is kept, since 1300 is not below 1300; at now 1301
        // it is dropped, so a message exactly five minutes old still passes.
        if (timestamp + 5 * 60 < epochTime)
        {
            Timber.d("Dropping message, timestamp = <" + timestamp + ">; now = <" + epochTime + ">");
            return true
        }

        return false
    }
}
