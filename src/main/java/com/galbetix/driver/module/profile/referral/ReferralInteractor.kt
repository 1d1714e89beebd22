/*
 * Drives the referral screen: once active it subscribes to the presenter's back and share streams,
 * shows the cached code, then fetches a fresh code from the network. A successful fetch writes the
 * cache before updating the view, so a later share uses the newest stored code. Subscriptions are
 * scoped to the interactor with AutoDispose and end when it deactivates. Toolbar back and system
 * back both end in the listener's onReferralDismissed.
 */
package com.galbetix.driver.module.profile.referral

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.api.network.DriverNetwork
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class ReferralInteractor :
    Interactor<ReferralInteractor.ReferralPresenter, ReferralRouter>() {

    @Inject
    lateinit var presenter: ReferralPresenter

    @Inject
    lateinit var intentService: IntentService

    @Inject
    lateinit var network: DriverNetwork

    @Inject
    lateinit var jsonCache: JsonCache

    @Inject
    lateinit var listener: Listener

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Dismissal is left to the parent through the listener; this RIB does not detach itself.
        presenter
            .back
            .to(ObservableScoper(this))
            .subscribeBy(
                onNext = {
                    listener.onReferralDismissed()
                }
            )

        presenter
            .share
            .to(ObservableScoper(this))
            .subscribeBy(onNext = {
                shareReferralCode()
            })

        // Show the cached referral code until a fresh one is fetched.
        presenter.setReferralCode(jsonCache.referralCode)

        // Fetch the latest code, cache it and show it.
        network
            .fetchDriverReferralCode()
            .to(SingleScoper(this))
            .subscribeBy(
                onError = {
                    presenter.showAlert(Alert.genericError())
                },
                onSuccess = {
                    jsonCache.referralCode = it.code

                    presenter.setReferralCode(it.code)
                }
            )
    }

    /**
     * Same path as the toolbar back button, so both ways out behave alike.
     */
    override fun handleBackPress(): Boolean {
        listener.onReferralDismissed()

        // Returning true marks the press as consumed, so it is not handled again further up.
        return true
    }

    /**
     * Reads the cache, not the view, so before any successful fetch it shares whatever code was
     * stored earlier.
     */
    private fun shareReferralCode() {
        val referralCode = jsonCache.referralCode

        // An empty or whitespace-only code makes share do nothing.
        if (referralCode.isNotBlank()) {
            intentService.shareReferralCode(referralCode)
        }
    }

    /**
     * Implemented by the parent and received through ParentComponent.
     */
    interface Listener {
        fun onReferralDismissed()
    }

    interface ReferralPresenter {

        val back: Observable<Any>

        val share: Observable<Any>

        /**
         * Nullable; the view puts the value straight into its text.
         */
        fun setReferralCode(referralCode: String?)

        fun showAlert(alert: Alert)
    }
}
