package com.galbetix.driver.module.terms

import com.uber.rib.core.ViewRouter

class TermsRouter(view: TermsView,
                  interactor: TermsInteractor,
                  component: TermsBuilder.Component)
    : ViewRouter<TermsView, TermsInteractor, TermsBuilder.Component>(view, interactor, component)
