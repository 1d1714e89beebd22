/*
 * Acts as the bank screen's presenter view: it turns taps into event streams and shows the current
 * bank account. Taps on the toolbar's navigation icon are pushed into a relay, and `back` exposes
 * that relay read-only. `addBank` streams clicks on the change-account button. Views are looked up
 * by id on each call, so these members work only after inflation has finished.
 */
package com.galbetix.driver.module.profile.bank

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.galbetix.driver.R
import com.galbetix.toolkit.model.BankAccount
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

class BankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), BankInteractor.BankPresenter {

    private val backRelay: PublishRelay<Any> = PublishRelay.create()

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_white)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            backRelay.accept(findViewById<Toolbar>(R.id.toolbar))
        }
    }

    override val back: Observable<Any> get() {
        return backRelay.hide()
    }

    override val addBank: Observable<Any> get() {
        return RxView.clicks(findViewById<Button>(R.id.bank_account_change_account_button))
    }

    override fun setBankAccount(bank: BankAccount?) {
        // A null bank or a null field shows "-" in that slot. For example, nickname "Checking" and
        // last4 "1234" display as "Checking" on one line and "**** 1234" on the next.
        findViewById<TextView>(R.id.bank_account_name_and_last4_label).text = String.format(
            "%s\n**** %s",
            bank?.accountNickname ?: "-",
            bank?.last4 ?: "-"
        )
        findViewById<TextView>(R.id.bank_account_holder_name_label).text = bank?.accountHolderName ?: "-"
    }

}
