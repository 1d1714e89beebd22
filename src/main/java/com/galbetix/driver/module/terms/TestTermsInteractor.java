/*
 * Builds a TermsInteractor for tests by assigning the presenter, listener and driver stream
 * directly, bypassing the component, so nothing here rejects null arguments. The private
 * constructor keeps the class from being instantiated.
 */
package com.galbetix.driver.module.terms;

import com.galbetix.driver.common.streams.DriverStream;

public class TestTermsInteractor {

  private TestTermsInteractor() {

  }

  public static TermsInteractor create(
      final TermsInteractor.TermsPresenter termsPresenter,
      final TermsInteractor.Listener listener,
      final DriverStream driverStream) {

    TermsInteractor interactor = new TermsInteractor();
    interactor.presenter = termsPresenter;
    interactor.listener = listener;
    interactor.driverStream = driverStream;

    return interactor;
  }

}
