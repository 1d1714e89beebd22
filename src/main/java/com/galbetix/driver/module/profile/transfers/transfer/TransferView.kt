/*
 * Shows one transfer's details and reports toolbar back taps. Once the layout is inflated, the
 * toolbar gets a back arrow whose taps are pushed into a relay, and the interactor reads them
 * through back. setTransfer fills the status badge, amount, bank account and delivery time labels
 * from the Transfer. It looks these views up by id, so it relies on inflation having finished.
 */
package com.galbetix.driver.module.profile.transfers.transfer

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.galbetix.driver.R
import com.galbetix.toolkit.model.Transfer
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class TransferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), TransferInteractor.TransferPresenter {

    /**
     * A PublishRelay never terminates and only delivers taps made after subscribing. The emitted
     * value is the toolbar, which subscribers may ignore.
     */
    private val backRelay = PublishRelay.create<Any>()

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_white)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            backRelay.accept(findViewById<Toolbar>(R.id.toolbar))
        }
    }

    override fun setTransfer(transfer: Transfer) {
        with(transfer) {

            // Two lines: the account, then masked digits, e.g. last four 1234 gives "**** 1234".
            val bankDataText = String.format("%s\n**** %s", bankAccount, bankAccountLast4)

            // Each part falls back to "-" when formatting yields null, so the delivery label
            // always shows time over date on two lines.
            val time = availableOnDate.toString("h:mm a") ?: "-"
            val date = availableOnDate.toString("E, MMM d, yyyy") ?: "-"

            val deliveryTimeLines = String.format("%s\n%s", time, date)

            findViewById<TextView>(R.id.transfer_info_status_label).apply {
                // The status decides both badge colour and badge text.
                when (status) {
                    Transfer.Status.FAILED -> {
                        setBackgroundResource(R.drawable.background_rounded_ends_red)
                        setText(R.string.transfer_status_failed)
                    }
                    Transfer.Status.PENDING -> {
                        setBackgroundResource(R.drawable.background_rounded_ends_yellow)
                        setText(R.string.transfer_status_pending)
                    }
                    Transfer.Status.COMPLETED -> {
                        setBackgroundResource(R.drawable.background_rounded_ends_green)
                        setText(R.string.transfer_status_completed)
                    }
                    Transfer.Status.RETRIED -> {
                        setBackgroundResource(R.drawable.background_rounded_ends_grey)
                        setText(R.string.transfer_status_retried)
                    }
                }
            }

            findViewById<TextView>(R.id.transfer_info_amount_label).text = displayAmount
            findViewById<TextView>(R.id.transfer_info_bank_account_label).text = bankDataText
            findViewById<TextView>(R.id.transfer_info_delivery_time_label).text = deliveryTimeLines
        }
    }

    /**
     * hide() exposes the relay as a plain Observable, so callers cannot push events into it.
     */
    override val back: Observable<Any>
        get() = backRelay.hide()

}
