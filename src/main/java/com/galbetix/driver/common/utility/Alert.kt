/*
 * The constructor is private, so the companion factories are the only way to build an Alert. Each
 * factory fixes the title, the buttons with their actions and either a message resource or a
 * literal message. Each call to show builds a new AppCompat dialog from the stored values, so one
 * Alert can be shown more than once.
 */
package com.galbetix.driver.common.utility

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.galbetix.driver.R

/**
 * A dialog described by its texts and button actions, so interactors can ask for one without a
 * Context; the view shows it with [show]. A dialog with a negative button runs that button's action
 * when cancelled with back or an outside tap too.
 */
class Alert private constructor(
    @StringRes private val title: Int,
    @StringRes private val positive: Int,
    private val onPositive: () -> Unit = {},
    @StringRes private val negative: Int? = null,
    private val onNegative: () -> Unit = {},
    @StringRes private val messageRes: Int = 0,
    private val message: String? = null
) {

    // messageRes is only resolved when message is null. missingBankAccount and delete leave
    // messageRes at 0 but always pass a non-null String, so 0 is never looked up.
    fun show(context: Context): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message ?: context.getString(messageRes))
            .setPositiveButton(positive) { _, _ -> onPositive() }
        // With no negative button there is no cancel listener either: back or an outside tap
        // closes the dialog without running onPositive. Where a negative button is set without its
        // own action, onNegative is the default no-op.
        negative?.let {
            builder.setNegativeButton(it) { _, _ -> onNegative() }
            // Button taps dismiss rather than cancel the dialog, so each path runs onNegative
            // once: the Cancel button through its click handler, back or an outside tap through
            // this listener.
            builder.setOnCancelListener { onNegative() }
        }
        // The shown dialog is returned so the caller can dismiss it later.
        return builder.show()
    }

    companion object {

        /**
         * A single OK button with no action.
         */
        fun genericError() =
            Alert(R.string.alert_error_title, R.string.alert_ok, messageRes = R.string.alert_generic_error_message)

        /** A null message falls back to the generic error text. */
        fun customError(message: String?) =
            Alert(R.string.alert_error_title, R.string.alert_ok,
                messageRes = R.string.alert_generic_error_message, message = message)

        /**
         * The timeout title and message with a single OK button that runs nothing.
         */
        fun timeoutError() =
            Alert(R.string.alert_timeout_title, R.string.alert_ok, messageRes = R.string.alert_timeout_message)

        /**
         * Only a tap on OK runs onOk; closing the dialog with back skips it.
         */
        fun requireLocationPermission(onOk: () -> Unit = {}) =
            Alert(R.string.alert_location_title, R.string.alert_ok, onOk,
                messageRes = R.string.alert_require_location_message)

        /**
         * Cancel has no action here, so Cancel, back or an outside tap just closes the dialog.
         */
        fun allowLocationPermissions(openSettings: () -> Unit) =
            Alert(R.string.alert_location_title, R.string.alert_open_settings, openSettings, R.string.alert_cancel,
                messageRes = R.string.alert_allow_location_message)

        /**
         * Same shape as allowLocationPermissions, with the background-location message.
         */
        fun allowBackgroundLocationPermissions(openSettings: () -> Unit) =
            Alert(R.string.alert_location_title, R.string.alert_open_settings, openSettings, R.string.alert_cancel,
                messageRes = R.string.alert_allow_background_location_message)

        /**
         * Only the stop-working button runs confirm; Cancel, back and an outside tap do nothing.
         */
        fun stopWorkingConfirmation(confirm: () -> Unit) =
            Alert(R.string.alert_stop_working_title, R.string.alert_stop_working, confirm, R.string.alert_cancel,
                messageRes = R.string.alert_stop_working_message)

        /** The message is the server's explanation of why a bank account is needed. */
        fun missingBankAccount(message: String, addBankAccount: () -> Unit) =
            Alert(R.string.alert_missing_bank_account_title, R.string.alert_add_bank_account, addBankAccount,
                R.string.alert_not_now, message = message)

        /**
         * cancel runs on Decline and also on back or an outside tap, so any dismissal other than
         * Accept counts as declining.
         */
        fun pendingJob(confirm: () -> Unit, cancel: () -> Unit) =
            Alert(R.string.alert_pending_job_title, R.string.alert_accept, confirm, R.string.alert_decline, cancel,
                messageRes = R.string.alert_pending_job_message)

        /**
         * Only the done-for-now button runs confirm; Cancel or any dismissal does nothing.
         */
        fun doneForNowConfirmation(confirm: () -> Unit) =
            Alert(R.string.alert_done_for_now_title, R.string.alert_done_for_now, confirm, R.string.alert_cancel,
                messageRes = R.string.alert_done_for_now_message)

        /**
         * Only the arrived button runs confirm; Cancel or any dismissal does nothing.
         */
        fun arriveAtKitchenConfirmation(confirm: () -> Unit) =
            Alert(R.string.alert_arrive_title, R.string.alert_arrived, confirm, R.string.alert_cancel,
                messageRes = R.string.alert_arrive_message)

        /**
         * Only the complete button runs confirm; Cancel or any dismissal does nothing.
         */
        fun completeDelivery(confirm: () -> Unit) =
            Alert(R.string.alert_complete_delivery_title, R.string.alert_complete, confirm, R.string.alert_cancel,
                messageRes = R.string.alert_complete_delivery_message)

        /**
         * Only the undeliverable button runs confirm; Cancel or any dismissal does nothing.
         */
        fun abortDelivery(confirm: () -> Unit) =
            Alert(R.string.alert_abort_delivery_title, R.string.alert_undeliverable, confirm, R.string.alert_cancel,
                messageRes = R.string.alert_abort_delivery_message)

        /**
         * onCancel runs on the Cancel button and on back or an outside tap.
         */
        fun delete(message: String, onPositive: () -> Unit, onCancel: () -> Unit) =
            Alert(R.string.alert_delete_title, R.string.alert_delete, onPositive, R.string.alert_cancel, onCancel,
                message = message)
    }
}
