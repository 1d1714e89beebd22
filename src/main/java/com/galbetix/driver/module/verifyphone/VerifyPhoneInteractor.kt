/*
 * RIB interactor for a screen that checks a code sent to a phone number, in one of two modes
 * chosen by the injected behavior. On activation it shows the target number and subscribes to the
 * presenter's back, resend and verify streams and to auth codes picked up by the SMS retriever. In
 * VERIFY mode it also asks the server to send a validation message. Submitting a code shows
 * progress, waits 1200 ms, then calls the endpoint for the current mode; the result goes back to
 * the presenter and the listener. Every subscription is scoped to the interactor through
 * AutoDispose, so it ends when the interactor deactivates.
 */
package com.galbetix.driver.module.verifyphone

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.service.SmsRetrieverService
import com.galbetix.driver.common.utility.stripNonDigitCharacters
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.views.CTButton
import com.uber.autodispose.CompletableScoper
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Coordinates business logic for verifying a phone number.
 */
class VerifyPhoneInteractor
    : Interactor<VerifyPhoneInteractor.VerifyPhonePresenter, VerifyPhoneRouter>() {

    @Inject
    lateinit var presenter: VerifyPhonePresenter

    @Inject
    lateinit var smsRetrieverService: SmsRetrieverService

    // Passed unchanged to the presenter and to log messages, but reduced to digits before the
    // AUTHENTICATE network calls.
    @Inject
    lateinit var phoneNumber: String

    @Inject
    lateinit var listener: Listener

    // Selects the endpoints used at activation, on resend and on verify.
    @Inject
    lateinit var behavior: VerifyPhoneBehavior

    @Inject
    lateinit var network: DriverNetwork

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.setTargetPhoneNumber(phoneNumber)

        presenter.back
                .to(ObservableScoper<Any>(this))
                .subscribeBy { listener.onVerifyPhoneDismissed() }

        presenter.resend
                .to(ObservableScoper<Any>(this))
                .subscribeBy { resendCode() }

        presenter.verify
                .to(ObservableScoper<String>(this))
                .subscribeBy { code ->
                    presenter.setCodeError(null)
                    // Progress starts here so the button reacts during the 1200 ms pause before
                    // the request is sent.
                    presenter.setProgress(CTButton.State.PROGRESS)
                    performPrimaryAction(code)
                }

        // A code read from an incoming SMS only fills the field; the user still submits it through
        // the verify stream.
        smsRetrieverService
                .smsAuthCodeReceived
                .to(ObservableScoper(this))
                .subscribeBy { presenter.setAuthCode(it) }

        // Only VERIFY mode sends a message on activation. A failure is only logged and success
        // needs no action, so the screen stays usable either way.
        if (behavior == VerifyPhoneBehavior.VERIFY) {
            network
                    .triggerPhoneValidation()
                    .to(SingleScoper(this))
                    .subscribeBy(
                            onError = { Timber.e(it, "Error triggering phone validation") },
                            onSuccess = { }
                    )
        }
    }

    // Returns true so the press is consumed here, and dismissal is left to the listener, as with
    // presenter.back.
    override fun handleBackPress(): Boolean {
        listener.onVerifyPhoneDismissed()
        return true
    }

    // VERIFY re-triggers validation, which returns a Single; AUTHENTICATE requests a new code for
    // the digits-only number, which returns a Completable. The resent notice appears only on
    // success, and failures are only logged.
    private fun resendCode() {
        if (behavior == VerifyPhoneBehavior.VERIFY) {
            network
                    .triggerPhoneValidation()
                    .to(SingleScoper(this))
                    .subscribeBy(
                            onError = { Timber.e(it, "Error resending code") },
                            onSuccess = { presenter.showCodeResent() }
                    )
        } else {
            network
                    .requestAuthCode(phoneNumber.stripNonDigitCharacters())
                    .to(CompletableScoper(this))
                    .subscribeBy(
                            onError = { Timber.e(it, "Error resending code") },
                            onComplete = { presenter.showCodeResent() }
                    )
        }
    }

    // The timer result is moved to the main thread before verifyCode updates the presenter. If the
    // interactor deactivates during the pause, the request is never sent.
    private fun performPrimaryAction(code: String) {
        // Brief pause before submitting the code
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper<Long>(this))
                .subscribeBy { verifyCode(code) }
    }

    // Both branches return a Single of Driver. Any failure, including a network error, resets the
    // button and shows "Invalid Code". Success resets the button and passes the driver to the
    // listener.
    private fun verifyCode(code: String) {
        presenter.setProgress(CTButton.State.PROGRESS)
        (when (behavior) {
            VerifyPhoneBehavior.AUTHENTICATE -> {
                network
                        .verifyAuthCode(phoneNumber.stripNonDigitCharacters(), code)
            }
            VerifyPhoneBehavior.VERIFY -> network.confirmPhoneValidation(code)
        })
                .to(SingleScoper<Driver>(this))
                .subscribeBy(
                        onError = {
                            presenter.setProgress(CTButton.State.IDLE)
                            presenter.setCodeError("Invalid Code")
                            Timber.e(it, "Error verifying code sent to $phoneNumber")
                        },
                        onSuccess = {
                            presenter.setProgress(CTButton.State.IDLE)
                            listener.onPhoneVerified(driver = it)
                        }
                )
    }

    /**
     * Presenter interface for the verify phone screen.
     */
    interface VerifyPhonePresenter {
        val resend: Observable<Any>
        val back: Observable<Any>
        val verify: Observable<String>
        fun setTargetPhoneNumber(targetPhoneNumber: String)
        fun setProgress(state: CTButton.State)
        fun setAuthCode(authCode: String)
        fun showCodeResent()
        fun setCodeError(error: String?)
    }

    // Implemented by the parent, which receives the verified driver or the dismissal.
    interface Listener {
        fun onPhoneVerified(driver: Driver)
        fun onVerifyPhoneDismissed()
    }
}
