/*
 * Router for the referral RIB; it attaches no children and just joins view, interactor and
 * component.
 */
package com.galbetix.driver.module.profile.referral

import com.uber.rib.core.ViewRouter

class ReferralRouter(
    view: ReferralView,
    interactor: ReferralInteractor,
    component: ReferralBuilder.Component
) : ViewRouter<ReferralView, ReferralInteractor>(view, interactor, component)
