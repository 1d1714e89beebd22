/*
 * Posts and cancels the app's notifications: a job ping with Accept and Decline actions, an
 * ongoing driver-state notice, and kitchen messages. On Android O and later, building an instance
 * creates the three channels these posts use. Each kind has a fixed notification ID, so a new post
 * replaces the earlier one of that kind, and the cancel methods remove it by the same ID.
 */
package com.galbetix.driver.common.utility

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.galbetix.driver.R
import com.galbetix.driver.module.app.DriverActivity
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.model.WorkRequest
import com.galbetix.toolkit.utility.extensions.titleCase
import java.util.Date

class NotificationProvider constructor(
        private val context: Context,
        private val notificationManager: NotificationManager
) {
    companion object {
        /**
         * Shared by showPendingJobNotification and cancelPingNotification, as
         * DRIVER_STATE_NOTIFICATION_ID is shared by the driver-state post and its cancel.
         */
        const val WORK_REQUEST_ID = 1000
        const val DRIVER_STATE_NOTIFICATION_ID = 42
        const val KITCHEN_NOTIFICATION_ID = 43

        /**
         * init and the builders read these, so a change must come before construction; after it,
         * builders would target a channel that init never created.
         */
        internal var CHANNEL_PINGS = "pings"
        internal var CHANNEL_KITCHEN_NOTIFICATIONS = "KITCHEN_NOTIFICATIONS"
        internal var CHANNEL_COURIER_STATUS = "courier_status"
    }

    init {
        // Channels exist only from API 26; below that the builders' channel IDs are ignored, and
        // priority and sound come from the builder calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(CHANNEL_PINGS, "Ping Notifications", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = "Ping Notifications"
            notificationChannel.vibrationPattern = longArrayOf(10000L)
            notificationManager.createNotificationChannel(notificationChannel)

            val kitchenNotificationChannel = NotificationChannel(CHANNEL_KITCHEN_NOTIFICATIONS, "Kitchen Notifications", NotificationManager.IMPORTANCE_HIGH)
            kitchenNotificationChannel.description = "Kitchen Notifications"
            kitchenNotificationChannel.vibrationPattern = longArrayOf(10000L)
            notificationManager.createNotificationChannel(kitchenNotificationChannel)

            val courierStatusChannel = NotificationChannel(CHANNEL_COURIER_STATUS, "Courier Status", NotificationManager.IMPORTANCE_DEFAULT)
            courierStatusChannel.description = "Courier Status"
            // A null sound makes the courier status channel silent.
            courierStatusChannel.setSound(null, null)
            notificationManager.createNotificationChannel(courierStatusChannel)
        }
    }

    fun cancelPingNotification() {
        notificationManager.cancel(WORK_REQUEST_ID)
    }

    /** Show work available notification and perform an action about it being tapped */
    fun showPendingJobNotification(workRequest: WorkRequest) {
        val title = context.getString(R.string.job_available_title)
        val body = context.getString(R.string.job_available_body)

        // Both intents carry the same dispatch token and differ only in the event_action extra.
        val acceptIntent = workIntent(workRequest.dispatchToken, "event_accept")
        val declineIntent = workIntent(workRequest.dispatchToken, "event_decline")

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val pingBuilder = NotificationCompat.Builder(context, CHANNEL_PINGS)
                .setAutoCancel(true)
                .setChannelId(CHANNEL_PINGS)
                .setContentTitle(title)
                .setContentText(body)
                .setTicker(title)
                .setSmallIcon(R.drawable.ic_ct_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_ct_notification))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(soundUri)
                .addAction(R.drawable.ic_accept, "Accept", acceptIntent)
                .addAction(R.drawable.ic_decline, "Decline", declineIntent)
                .setContentIntent(acceptIntent)

        notificationManager.notify(WORK_REQUEST_ID, pingBuilder.build())
    }

    private fun workIntent(dispatchToken: String, event: String) : PendingIntent {
        val intent = Intent(context, DriverActivity::class.java)
        intent.putExtra("event_action", event)
        intent.putExtra("dispatch_token", dispatchToken)
        // PendingIntents with the same action, component and request code are matched; the
        // request code from the event keeps Accept and Decline apart even within one millisecond.
        intent.action = Date().time.toString() // Unique action per intent
        // If a DriverActivity is already in the task, the activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // event.hashCode() is the request code, so Accept and Decline get separate PendingIntents,
        // and FLAG_UPDATE_CURRENT replaces the extras of any matching earlier one.
        return PendingIntent.getActivity(context, event.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /** Show an indefinitely running OnGoing Notification for the driver state */
    fun showOngoingDriverStateNotification(driverState: Driver.DriverState?): Notification {
        val title = context.getString(R.string.cluster_truck_courier)
        // A null state leaves out the body, so only the title shows; otherwise the state name goes
        // through titleCase into the summary string.
        val body = if (null == driverState) {
            null
        } else {
            context.getString(R.string.current_state_summary, driverState.toString().titleCase())
        }

        // When the context is an Activity, a tap reopens that Activity's class; any other context
        // falls back to DriverActivity.
        val activityClass = (context as? Activity)?.javaClass
                ?: DriverActivity::class.java

        val notification = NotificationCompat.Builder(context, CHANNEL_COURIER_STATUS)
                .setChannelId(CHANNEL_COURIER_STATUS)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_ct_notification)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, Intent(context, activityClass), 0))
                .build()

        notificationManager.notify(DRIVER_STATE_NOTIFICATION_ID, notification)

        // The built Notification is returned as well as posted, so a caller can reuse the same
        // object.
        return notification
    }

    fun destroyOngoingDriverStateNotification() {
        notificationManager.cancel(DRIVER_STATE_NOTIFICATION_ID)
    }

    fun showKitchenStatusMessage(title: String?, body: String?) {
        // Every kitchen message reuses KITCHEN_NOTIFICATION_ID, so a newer message replaces an
        // older one still showing, and BigTextStyle lets a long body expand.
        val builder = NotificationCompat.Builder(context, CHANNEL_KITCHEN_NOTIFICATIONS)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_ct_notification)
                .setStyle(NotificationCompat.BigTextStyle())
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_ct_notification))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        notificationManager.notify(KITCHEN_NOTIFICATION_ID, builder.build())
    }
}
