/*
 * Drives the driver profile screen. When activated, it subscribes to the shared driver stream so
 * the presenter shows the current driver. It also turns each presenter tap stream into a router
 * call that presents a child screen, except sign-out, which goes to the parent listener.
 * AutoDispose scopes every subscription to this interactor, so they end when it deactivates. The
 * inner listener classes take dismissal callbacks from the child interactors and ask the router to
 * dismiss the screen; the edit listener also writes an updated driver back to driverStream.
 */
package com.galbetix.driver.module.profile

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.module.profile.bank.BankInteractor
import com.galbetix.driver.module.profile.documents.DocumentsInteractor
import com.galbetix.driver.module.profile.edit.EditProfileBehavior
import com.galbetix.driver.module.profile.edit.EditProfileInteractor
import com.galbetix.driver.module.profile.referral.ReferralInteractor
import com.galbetix.driver.module.profile.transfers.TransfersInteractor
import com.galbetix.driver.module.profile.vehicles.VehiclesInteractor
import com.galbetix.toolkit.model.Driver
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class ProfileInteractor : Interactor<ProfileInteractor.ProfilePresenter, ProfileRouter>() {

    /**
     * The presenter is lateinit, so it must be injected before didBecomeActive runs, or the first
     * access throws.
     */
    @Inject
    lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var driverStream: DriverStream

    /**
     * The driver is read from driverStream on each access rather than cached, so opening the edit
     * screen passes whatever driver the stream holds at tap time, including one stored by
     * EditProfileListener.
     */
    private val driver: Driver
        get() = driverStream.driver

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Pushes each driver the stream emits into the presenter for display.
        driverStream
            .observable
            .to(ObservableScoper(this))
            .subscribeBy { driver -> presenter.setDriver(driver) }

        // Taps carry no payload, hence Observable<Any>; the edit screen's driver comes from the
        // driver property, not from the event.
        presenter
            .editProfile
            .to(ObservableScoper<Any>(this))
            .subscribeBy { router.attachEditProfile(EditProfileBehavior.EDIT, driver) }

        presenter
            .viewDocuments
            .to(ObservableScoper<Any>(this))
            .subscribeBy { router.attachDocuments() }

        presenter
            .viewVehicles
            .to(ObservableScoper<Any>(this))
            .subscribeBy { router.attachVehicles() }

        presenter
            .viewReferralCode
            .to(ObservableScoper<Any>(this))
            .subscribeBy { router.attachReferral() }

        presenter
            .viewTransfers
            .to(ObservableScoper<Any>(this))
            .subscribeBy { router.attachTransfers() }

        presenter
            .viewBankAccount
            .to(ObservableScoper<Any>(this))
            .subscribeBy { router.attachBank() }

        // Of the seven presenter streams, sign-out is the only one not routed to a child screen:
        // it is handed up through listener.
        presenter
            .signOut
            .to(ObservableScoper<Any>(this))
            .subscribeBy { listener.onDriverSignedOut() }
    }

    /**
     * An update is stored into driverStream before the screen is dismissed, whereas a plain
     * dismissal leaves the stream untouched.
     */
    inner class EditProfileListener : EditProfileInteractor.Listener {

        override fun onProfileUpdated(driver: Driver) {
            driverStream.driver = driver
            router.detachEditProfile()
        }

        override fun onProfileConfirmed(driver: Driver) {
            // ignore.
        }

        override fun onEditProfileDismissed() = router.detachEditProfile()
    }

    /**
     * Like the other dismissal listeners below, this only asks the router to take its screen down
     * and changes no driver state.
     */
    inner class DocumentsListener : DocumentsInteractor.Listener {
        override fun onDocumentsDismissed() {
            router.detachDocuments()
        }
    }

    inner class VehiclesListener : VehiclesInteractor.Listener {
        override fun onVehiclesDismissed() {
            router.detachVehicles()
        }
    }

    inner class ReferralListener : ReferralInteractor.Listener {
        override fun onReferralDismissed() {
            router.detachReferral()
        }
    }

    inner class TransfersListener : TransfersInteractor.Listener {
        override fun onTransfersDismissed() {
            router.detachTransfers()
        }
    }

    inner class BankListener: BankInteractor.Listener {
        override fun onBankDismissed() {
            router.detachBank()
        }

    }

    interface ProfilePresenter {

        val editProfile: Observable<Any>

        val viewDocuments: Observable<Any>

        val viewVehicles: Observable<Any>

        val viewReferralCode: Observable<Any>

        val viewTransfers: Observable<Any>

        val viewBankAccount: Observable<Any>

        val signOut: Observable<Any>

        fun setDriver(driver: Driver)
    }

    interface Listener {

        fun onDriverSignedOut()
    }
}
