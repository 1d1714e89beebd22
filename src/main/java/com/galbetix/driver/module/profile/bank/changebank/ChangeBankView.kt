/*
 * Android view that implements ChangeBankPresenter for the change-bank form. onFinishInflate looks
 * up the four inputs and connects the toolbar back button to a relay. That must happen before the
 * interactor calls any setter or reads update, because the input fields are lateinit. Taps on the
 * save button become ChangeBankAccountData snapshots, and the interactor writes field errors,
 * button state and dialogs back through the setters.
 */
package com.galbetix.driver.module.profile.bank.changebank

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.galbetix.driver.R
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.views.CTButton
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class ChangeBankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), ChangeBankInteractor.ChangeBankPresenter {

    private lateinit var accountHolderName: TextInputEditText
    private lateinit var accountNickname: TextInputEditText
    private lateinit var accountNumber: TextInputEditText
    private lateinit var routingNumber: TextInputEditText

    private val backRelay: PublishRelay<Any> = PublishRelay.create()

    /**
     * hide() exposes the relay only as an Observable, so subscribers cannot push events into it.
     */
    override val back: Observable<Any> = backRelay.hide()

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            // The emitted 0 only signals the tap, and the interactor ignores the value.
            setNavigationOnClickListener { backRelay.accept(0) }
        }


        accountHolderName = findViewById(R.id.change_bank_legal_name_input)
        accountNickname = findViewById(R.id.change_bank_nickname_input)
        accountNumber = findViewById(R.id.change_bank_account_number_input)
        routingNumber = findViewById(R.id.change_bank_routing_number_input)
    }

    override fun setFullName(fullName: String) {
        accountHolderName.setText(fullName)
    }

    override fun setButtonState(state: CTButton.State) {
        // The button is looked up on every call instead of being stored in a field.
        findViewById<CTButton>(R.id.change_bank_account_button).setState(state)
    }

    /**
     * Each read of this property creates a new clicks stream, and the interactor reads it once
     * when it becomes active. The input texts are read when the tap happens, so each snapshot
     * holds the current contents.
     */
    override val update: Observable<ChangeBankAccountData>
        get() = RxView.clicks(findViewById<CTButton>(R.id.change_bank_account_button))
            .map {
                ChangeBankAccountData(
                    accountHolderName = accountHolderName.text.toString(),
                    accountNickname = accountNickname.text.toString(),
                    routingNumber = routingNumber.text.toString(),
                    accountNumber = accountNumber.text.toString()
                )
            }

    override fun setAccountHolderNameError(error: String?) {
        // Passing null clears the error shown on the field.
        accountHolderName.error = error
    }

    override fun setAccountNicknameError(error: String?) {
        accountNickname.error = error
    }

    override fun setRoutingNumberError(error: String?) {
        routingNumber.error = error
    }

    override fun setAccountNumberError(error: String?) {
        accountNumber.error = error
    }

    override fun showDialog(dialog: Alert) {
        // The alert is shown with this view's context.
        dialog.show(context)
    }
}
