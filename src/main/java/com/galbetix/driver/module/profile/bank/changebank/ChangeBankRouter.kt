/*
 * Router binding ChangeBankView to its interactor and builder component, with no child routing of
 * its own.
 */
package com.galbetix.driver.module.profile.bank.changebank

import com.uber.rib.core.ViewRouter

class ChangeBankRouter(
    view: ChangeBankView,
    interactor: ChangeBankInteractor,
    component: ChangeBankBuilder.Component) :
    ViewRouter<ChangeBankView, ChangeBankInteractor>(view, interactor, component)
