/*
 * Runs the edit-profile screen. On activation it shows the injected driver, sets the button title
 * and SSN field for the current behavior, and subscribes to the presenter's back and update
 * streams for the interactor's lifetime. Each update is checked field by field, and only fully
 * valid input goes on. EDIT sends the data to updateDriver. CONFIRM first creates a connected
 * account through the stripe utility, then posts that result to createStripeAccount. Both paths
 * reset the button's progress, then either hand the returned Driver to the listener or show field
 * errors and an alert.
 */
package com.galbetix.driver.module.profile.edit

import com.galbetix.driver.common.extension.apiError
import com.galbetix.driver.common.extension.subscribeBy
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

class EditProfileInteractor : Interactor<EditProfileInteractor.EditProfilePresenter, EditProfileRouter>() {

    /**
     * Callbacks to the parent. Dismissal reaches it both from the presenter's back stream and from
     * handleBackPress.
     */
    interface Listener {
        fun onEditProfileDismissed()
        fun onProfileUpdated(driver: Driver)
        fun onProfileConfirmed(driver: Driver)
    }

    interface EditProfilePresenter {
        val back: Observable<Any>
        val update: Observable<EditProfileInputData>

        fun setDriverInformation(driver: Driver)
        fun clearAllErrors()
        fun setProgress(state: CTButton.State)
        fun showAlert(alert: Alert)
        fun setButtonTitle(title: String)
        fun setFirstNameError(message: String?)
        fun setLastNameError(message: String?)
        fun setPhoneNumberError(message: String?)
        fun setEmailError(message: String?)
        fun setDobError(message: String?)
        fun setSsnError(message: String?)
        fun setSsn(ssnValue: String?)
        fun enableSsnFormatting()
        fun setAddressError(message: String?)
        fun setCityError(message: String?)
        fun setStateError(message: String?)
        fun setZipCodeError(message: String?)
        fun setSsnTitle(title: String)
    }

    @Inject
    lateinit var behavior: EditProfileBehavior
    @Inject
    lateinit var driver: Driver
    @Inject
    lateinit var listener: Listener
    @Inject
    lateinit var network: DriverNetwork
    @Inject
    lateinit var presenter: EditProfilePresenter
    @Inject
    lateinit var stripe: StripeUtility

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.setDriverInformation(driver)
        // In EDIT the SSN field is prefilled with the driver's last four digits. CONFIRM turns on
        // SSN formatting and asks for the full SSN instead.
        when (behavior) {
            EditProfileBehavior.CONFIRM -> {
                presenter.setButtonTitle("CONFIRM")
                presenter.enableSsnFormatting()
                presenter.setSsnTitle("Full SSN")
            }
            EditProfileBehavior.EDIT -> {
                presenter.setButtonTitle("UPDATE")
                presenter.setSsn(driver.ssnLast4)
                presenter.setSsnTitle("Last 4 of SSN")
            }
        }

        // ObservableScoper(this) ties both subscriptions to the interactor, so they are disposed
        // when it deactivates. Each back emission dismisses the screen, and each update runs
        // validateData.
        presenter.back.to(ObservableScoper<Any>(this)).subscribeBy(onNext = { listener.onEditProfileDismissed() })
        presenter.update.to(ObservableScoper<EditProfileInputData>(this)).subscribeBy(onNext = { validateData(it) })

    }

    /**
     * Returning true consumes the back press here, and the parent decides what dismissal means.
     */
    override fun handleBackPress(): Boolean {
        listener.onEditProfileDismissed()
        return true
    }

    private fun validateData(data: EditProfileInputData) {

        // Old errors are cleared first so they don't linger. None of the checks below returns
        // early, so every missing field is marked in one pass.
        presenter.clearAllErrors()

        if (data.firstNameIsMissing) {
            presenter.setFirstNameError("Required")
        }
        if (data.lastNameIsMissing) {
            presenter.setLastNameError("Required")
        }
        if (data.mobileNumberIsMissing) {
            presenter.setPhoneNumberError("Required")
        }
        if (data.emailIsMissing) {
            presenter.setEmailError("Required")
        }
        if (data.dobIsMissing) {
            presenter.setDobError("Required")
        }
        // The SSN check depends on the mode. CONFIRM tests the full SSN and EDIT tests only the
        // last four, so in EDIT a failing full-SSN flag adds no error.
        if (data.ssnIsInvalid && behavior == EditProfileBehavior.CONFIRM) {
            presenter.setSsnError("Required")
        }
        if (data.ssnLast4IsInvalid && behavior == EditProfileBehavior.EDIT) {
            presenter.setSsnError("Required")
        }
        if (data.addressIsMissing) {
            presenter.setAddressError("Required")
        }
        if (data.cityIsMissing) {
            presenter.setCityError("Required")
        }
        if (data.stateIsMissing) {
            presenter.setStateError("Required")
        }
        if (data.zipCodeIsMissing) {
            presenter.setZipCodeError("Required")
        }

        // This is the gate for submitting. It is told whether CONFIRM is active, and invalid input
        // stops here after its errors are shown.
        if (!data.allFieldsValid(behavior == EditProfileBehavior.CONFIRM)) {
            return
        }

        // The button stays in PROGRESS until the request finishes. Both the success and error
        // branches below set it back to IDLE.
        presenter.setProgress(CTButton.State.PROGRESS)
        when (behavior) {
            EditProfileBehavior.EDIT -> updateProfile(data)
            EditProfileBehavior.CONFIRM -> confirmProfile(data)
        }
    }

    private fun updateProfile(data: EditProfileInputData) {
        network.updateDriver(data)
                .to(SingleScoper<Driver>(this))
                .subscribeBy(
                        onError = {
                            presenter.setProgress(CTButton.State.IDLE)
                            Timber.e(it, "Error updating account")
                            val error = it.apiError()

                            error?.apply {
                                // The field errors come from apiError. When it yields null,
                                // nothing is set here and only the generic alert is shown.
                                firstNameError?.run(presenter::setFirstNameError)
                                lastNameError?.run(presenter::setLastNameError)
                                emailError?.run(presenter::setEmailError)
                                // A phone number error skips the generic alert
                                phoneNumberError?.run {
                                    presenter.setPhoneNumberError(this)
                                    // Field errors set just above stay visible. With only an email
                                    // error, the user sees that error plus the generic alert. With
                                    // email and phone errors, both show and the alert does not.
                                    return@subscribeBy
                                }
                            }

                            presenter.showAlert(Alert.genericError())
                        }, onSuccess = {
                    presenter.setProgress(CTButton.State.IDLE)
                    listener.onProfileUpdated(it)
                })
    }

    /**
     * flatMap runs the network call only after the stripe step succeeds, passing on its result. A
     * failure in either step reaches the same onError.
     */
    private fun confirmProfile(data: EditProfileInputData) {
        Timber.i("Creating Stripe Connected Account")
        stripe.createConnectedAccount(data)
                .flatMap {
                    Timber.i("Posting Stripe Account Token to network")
                    network.createStripeAccount(data, it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .to(SingleScoper<Driver>(this))
                .subscribeBy(
                        onError = {
                            presenter.setProgress(CTButton.State.IDLE)
                            Timber.e(it, "Error confirming account")
                            val error = it.apiError()

                            error?.apply {
                                firstNameError?.run(presenter::setFirstNameError)
                                lastNameError?.run(presenter::setLastNameError)
                                emailError?.run(presenter::setEmailError)
                                // A phone number error skips the generic alert
                                phoneNumberError?.run {
                                    presenter.setPhoneNumberError(this)
                                    return@subscribeBy
                                }
                            }

                            presenter.showAlert(Alert.genericError())
                        },
                        onSuccess = {
                            presenter.setProgress(CTButton.State.IDLE)
                            listener.onProfileConfirmed(it)
                        }
                )
    }
}
