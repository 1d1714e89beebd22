/*
 * Router with no children; it only ties the terms view, interactor and component together.
 */
package com.galbetix.driver.module.terms

import com.uber.rib.core.ViewRouter

class TermsRouter(view: TermsView,
                  interactor: TermsInteractor,
                  component: TermsBuilder.Component)
    : ViewRouter<TermsView, TermsInteractor>(view, interactor, component)
