/*
 * Drives the bank-account screen while it is active. It keeps the presenter's bank account in sync
 * with the shared driver stream, forwards back actions to the parent listener and starts the
 * add-bank flow. That flow goes straight to the change-bank screen when the driver already has a
 * managed account id; otherwise it first shows the profile editor in confirm mode and opens the
 * change-bank screen only after the profile is confirmed. Subscriptions are scoped to the
 * interactor and end when it deactivates.
 */
package com.galbetix.driver.module.profile.bank

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankInteractor
import com.galbetix.driver.module.profile.edit.EditProfileInteractor
import com.galbetix.toolkit.model.BankAccount
import com.galbetix.toolkit.model.Driver
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class BankInteractor : Interactor<BankInteractor.BankPresenter, BankRouter>() {

    @Inject
    lateinit var presenter: BankPresenter

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var driverStream: DriverStream

    /**
     * Read from the stream on every access, so the add-bank check uses the current driver.
     */
    val driver: Driver
        get() = driverStream.driver

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        driverStream.observable
            .to(ObservableScoper(this))
            .subscribeBy {
                // Passed on as is, null included.
                presenter.setBankAccount(it.bankAccount)
            }

        presenter.back
            .to(ObservableScoper(this))
            .subscribeBy {
                listener.onBankDismissed()
            }

        presenter.addBank
            .to(ObservableScoper(this))
            .subscribeBy {
                if (driver.stripeManagedAccountId != null) {
                    router.attachChangeBank()
                } else {
                    router.attachEditProfile(driver)
                }
            }
    }

    override fun handleBackPress(): Boolean {
        listener.onBankDismissed()
        // Returning true marks the back press as consumed after the parent is told to dismiss this
        // screen.
        return true
    }

    interface Listener {
        fun onBankDismissed()
    }

    interface BankPresenter {

        val back: Observable<Any>

        val addBank: Observable<Any>

        fun setBankAccount(bank: BankAccount?)
    }

    inner class EditProfileListener : EditProfileInteractor.Listener {
        override fun onProfileUpdated(driver: Driver) {
            /* no-op */
        }

        override fun onEditProfileDismissed() {
            router.detachEditProfile()
        }

        override fun onProfileConfirmed(driver: Driver) {
            // The confirmed driver is stored before the change-bank screen opens, and the editor
            // is dismissed first so that the back stack's dismissScreen removes it rather than the
            // new screen.
            driverStream.driver = driver
            router.detachEditProfile()
            router.attachChangeBank()
        }
    }

    inner class ChangeBankListener : ChangeBankInteractor.Listener {
        override fun onBankAccountChanged(driver: Driver) {
            driverStream.driver = driver
            router.detachChangeBank()
        }

        override fun onChangeBankDismissed() {
            router.detachChangeBank()
        }
    }
}
