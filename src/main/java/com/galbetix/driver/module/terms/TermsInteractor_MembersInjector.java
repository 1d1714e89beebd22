/*
 * Fills a TermsInteractor's injectable fields from three providers. injectMembers sets the
 * presenter on the RIBs base interactor and on the terms field, then sets the listener and the
 * driver stream. DaggerTermsBuilder_Component calls the static setters directly with its own
 * values and does not go through this class's providers. The setters write package-visible fields,
 * so this class must live in the interactor's package.
 */
package com.galbetix.driver.module.terms;

import com.galbetix.driver.common.streams.DriverStream;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsInteractor_MembersInjector implements MembersInjector<TermsInteractor> {
  private final Provider<TermsInteractor.TermsPresenter> presenterProvider;

  private final Provider<TermsInteractor.Listener> listenerProvider;

  private final Provider<DriverStream> driverStreamProvider;

  public TermsInteractor_MembersInjector(
      Provider<TermsInteractor.TermsPresenter> presenterProvider,
      Provider<TermsInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.driverStreamProvider = driverStreamProvider;
  }

  public static MembersInjector<TermsInteractor> create(
      Provider<TermsInteractor.TermsPresenter> presenterProvider,
      Provider<TermsInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider) {
    return new TermsInteractor_MembersInjector(presenterProvider, listenerProvider, driverStreamProvider);
  }

  @Override
  public void injectMembers(TermsInteractor instance) {
    // presenterProvider.get is called separately for each presenter field, so a non-caching
    // provider would give the two fields different objects.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectDriverStream(instance, driverStreamProvider.get());
  }

  /**
   * The setters do no null check; whatever value is passed, including null, is stored as is.
   */
  public static void injectPresenter(TermsInteractor instance, TermsInteractor.TermsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(TermsInteractor instance, TermsInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectDriverStream(TermsInteractor instance, DriverStream driverStream) {
    instance.driverStream = driverStream;
  }
}
