package com.galbetix.driver.module.verifyphone

import com.uber.rib.core.ViewRouter

/**
 * Router for the verify phone screen.
 *
 * @param view The [VerifyPhoneView] associated with this
 * [VerifyPhoneInteractor].
 * @param interactor The [VerifyPhoneInteractor] to manage.
 */
class VerifyPhoneRouter(
        view: VerifyPhoneView,
        interactor: VerifyPhoneInteractor,
        component: VerifyPhoneBuilder.Component
) : ViewRouter<VerifyPhoneView, VerifyPhoneInteractor>(view, interactor, component)
