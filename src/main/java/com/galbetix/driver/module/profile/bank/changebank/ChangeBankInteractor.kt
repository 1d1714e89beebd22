/*
 * Drives the change-bank screen: when it becomes active it pre-fills the account holder name from
 * the current driver and listens to the presenter's back and update streams. Each update first
 * goes through dataIsValid, which marks every empty field. Valid data is passed to
 * stripe.createBankAccount, and the value it emits is then sent with the holder name and nickname
 * to network.addBankAccount. The Driver that comes back goes to the listener. The button shows
 * PROGRESS while the two calls run and goes back to IDLE on success or error, and errors are shown
 * in a dialog.
 */
package com.galbetix.driver.module.profile.bank.changebank

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.utility.StripeUtility
import com.galbetix.toolkit.views.CTButton
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

class ChangeBankInteractor: Interactor<ChangeBankInteractor.ChangeBankPresenter, ChangeBankRouter>() {

    @Inject lateinit var listener: Listener
    @Inject lateinit var presenter: ChangeBankPresenter
    @Inject lateinit var driverStream: DriverStream
    /**
     * Reads driverStream's current driver on every access rather than keeping a copy.
     */
    val driver: Driver get() = driverStream.driver
    @Inject lateinit var network: DriverNetwork
    @Inject lateinit var stripe: StripeUtility

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.setFullName(driver.fullName)

        // Both subscriptions are scoped to this interactor through AutoDispose, so they are
        // disposed when its scope ends instead of outliving the screen.
        presenter.back
            .to(ObservableScoper(this))
            .subscribeBy {
                listener.onChangeBankDismissed()
            }

        // Each emission is one button tap carrying a snapshot of the form, so saveAccount runs
        // once per tap.
        presenter.update
            .to(ObservableScoper(this))
            .subscribeBy {
                saveAccount(it)
            }

        Timber.i("Change Bank Did Become Active")
    }

    override fun willResignActive() {
        super.willResignActive()
        Timber.i("Change Bank Interactor Resigning Active")
    }

    private fun saveAccount(data: ChangeBankAccountData) {
        // Invalid input stops here, after dataIsValid has already set the field errors, so no
        // request is made and the button state is left unchanged.
        if (!dataIsValid(data)) return

        // Both the success and the error handler below set the button back to IDLE.
        presenter.setButtonState(CTButton.State.PROGRESS)

        Timber.i("Creating Bank Account")

        stripe.createBankAccount(data)
            .flatMap {
                Timber.i("Posting Stripe Token to network")
                // The !! calls rely on dataIsValid having already rejected a null or blank holder
                // name and nickname.
                network.addBankAccount(data.accountHolderName!!, data.accountNickname!!,it)
            }
            .doOnDispose {
                Timber.i("Change Bank Account Disposed")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .to(SingleScoper(this))
            .subscribeBy(
                onError = {
                    presenter.setButtonState(CTButton.State.IDLE)
                    presenter.showDialog(Alert.customError(it.localizedMessage))
                    Timber.e(it,"Unable to change bank account")
                },
                onSuccess = {
                    Timber.i("Bank Account Changed")
                    listener.onBankAccountChanged(it)
                    presenter.setButtonState(CTButton.State.IDLE)
                }
            )
    }

    /**
     * All four checks run and every field's error is set or cleared before the result is returned,
     * so the user sees every problem at once. For example, with only the nickname blank, the
     * nickname shows "Required", the other three errors are cleared, and the result is false.
     */
    fun dataIsValid(changeBankAccountData: ChangeBankAccountData) : Boolean {

        val hasAccountHolderName = !changeBankAccountData.accountHolderName.isNullOrBlank()
        val hasAccountNickname = !changeBankAccountData.accountNickname.isNullOrBlank()
        val hasRoutingNumber = !changeBankAccountData.routingNumber.isNullOrBlank()
        val hasAccountNumber = !changeBankAccountData.accountNumber.isNullOrBlank()

        if (!hasAccountHolderName) {
            presenter.setAccountHolderNameError("Required")
        } else {
            presenter.setAccountHolderNameError(null)
        }

        if (!hasAccountNickname) {
            presenter.setAccountNicknameError("Required")
        } else {
            presenter.setAccountNicknameError(null)
        }

        if (!hasRoutingNumber) {
            presenter.setRoutingNumberError("Required")
        } else {
            presenter.setRoutingNumberError(null)
        }

        if (!hasAccountNumber) {
            presenter.setAccountNumberError("Required")
        } else {
            presenter.setAccountNumberError(null)
        }

        return hasAccountHolderName && hasAccountNickname && hasAccountNumber && hasRoutingNumber
    }

    /**
     * Implemented by the parent, which is told when the screen is dismissed and receives the
     * updated Driver after a successful save.
     */
    interface Listener {
        fun onChangeBankDismissed()
        fun onBankAccountChanged(driver: Driver)
    }

    /**
     * View-side contract: the interactor pushes the name, button state, field errors and dialogs
     * through it and reads the back and update streams.
     */
    interface ChangeBankPresenter {

        fun setFullName(fullName: String)
        fun setButtonState(state: CTButton.State)

        val back: Observable<Any>
        val update: Observable<ChangeBankAccountData>

        fun setAccountHolderNameError(error: String?)
        fun setAccountNicknameError(error: String?)
        fun setAccountNumberError(error: String?)
        fun setRoutingNumberError(error: String?)
        fun showDialog(dialog: Alert)
    }
}
