/*
 * Drives the phone-entry flow. On activation it subscribes to the presenter's next and back events
 * and to SMS hints, then requests a hint. A submitted number is checked locally and then sent to
 * the network to request an auth code. Success starts SMS listening and asks the router to show
 * verification, while failure resets the button and shows an error. Dismissal, whether from the
 * back event or a back press, and authentication are reported to the parent listener.
 * Subscriptions are scoped to this interactor so they end when it deactivates.
 */
package com.galbetix.driver.module.enterphone

import com.galbetix.driver.common.extension.apiError
import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.service.SmsRetrieverService
import com.galbetix.driver.common.utility.isValidPhoneNumber
import com.galbetix.driver.common.utility.stripNonDigitCharacters
import com.galbetix.driver.module.verifyphone.VerifyPhoneInteractor
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.views.CTButton
import com.uber.autodispose.CompletableScoper
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class EnterPhoneInteractor : Interactor<EnterPhoneInteractor.EnterPhonePresenter, EnterPhoneRouter>() {

    @Inject
    lateinit var listener: EnterPhoneInteractor.Listener

    @Inject
    lateinit var network: DriverNetwork

    @Inject
    lateinit var presenter: EnterPhoneInteractor.EnterPhonePresenter

    @Inject
    lateinit var smsRetrieverService: SmsRetrieverService

    interface EnterPhonePresenter {
        val back: Observable<Any>
        val next: Observable<String>

        fun setPhoneNumber(phoneNumber: String?)
        fun setPhoneNumberError(message: String)
        fun setProgress(state: CTButton.State)
    }

    interface Listener {
        fun onDriverAuthenticated(driver: Driver)
        fun onEnterPhoneDismissed()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.next
            .to(ObservableScoper<String>(this))
            .subscribeBy { phone -> validatePhoneNumber(phone) }

        presenter.back
            .to(ObservableScoper<Any>(this))
            .subscribeBy { listener.onEnterPhoneDismissed() }

        // A received hint only fills the field; the user still submits through next.
        smsRetrieverService.smsHintReceived
            .to(ObservableScoper<String>(this))
            .subscribeBy { phone -> presenter.setPhoneNumber(phone) }

        // The hint is requested after the subscription above is in place, so a hint delivered in
        // response has a subscriber.
        smsRetrieverService.requestSmsHint()
    }

    override fun handleBackPress()
            : Boolean
    {
        listener.onEnterPhoneDismissed()
        // Returning true marks the back press as handled by this screen.
        return true
    }

    private fun validatePhoneNumber(phoneInput: String) {
        // Input that fails the local check never reaches the network.
        if (!phoneInput.isValidPhoneNumber()) {
            presenter.setPhoneNumberError("Please enter a valid phone number")
        }
        else {
            presenter.setProgress(CTButton.State.PROGRESS)

            // Only digits are sent, so for example "(555) 123-4567" becomes "5551234567"; the
            // verify screen still receives the input as typed.
            network.requestAuthCode(phoneInput.stripNonDigitCharacters())
                .to(CompletableScoper(this))
                .subscribeBy(
                    onError = { error ->
                        presenter.setProgress(CTButton.State.IDLE)

                        when {
                            // A parseable API error means the server rejected the number; any
                            // other failure is shown as a network error.
                            error.apiError() != null -> {
                                presenter.setPhoneNumberError("Phone number is invalid")
                            }
                            else -> presenter.setPhoneNumberError("Network error. Please try again.")
                        }

                        Timber.e(error, "Error requesting /drivers/authcode")
                    },
                    onComplete = {
                        presenter.setProgress(CTButton.State.IDLE)
                        smsRetrieverService.listenForSms()
                        router.attachVerifyPhone(phoneInput)
                    }
                )

        }
    }

    /**
     * Being an inner class lets it reach this interactor's listener and router.
     */
    inner class VerifyPhoneListener : VerifyPhoneInteractor.Listener {

        override fun onPhoneVerified(driver: Driver) {
            listener.onDriverAuthenticated(driver)
        }

        override fun onVerifyPhoneDismissed() {
            // Detaching pops the back stack rather than detaching a child directly.
            router.detachVerifyPhone()
        }
    }

}
