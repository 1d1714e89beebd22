/*
 * Fills the injectable fields of an already constructed BankInteractor: its presenter, its
 * listener and its DriverStream. injectMembers pulls a value from each provider and writes it
 * through the static setters, and a component can also call those setters directly with values it
 * obtains itself.
 */
package com.galbetix.driver.module.profile.bank;

import com.galbetix.driver.common.streams.DriverStream;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankInteractor_MembersInjector implements MembersInjector<BankInteractor> {
  /**
   * Read twice per injectMembers call, once for each presenter field.
   */
  private final Provider<BankInteractor.BankPresenter> presenterProvider;

  private final Provider<BankInteractor.Listener> listenerProvider;

  private final Provider<DriverStream> driverStreamProvider;

  public BankInteractor_MembersInjector(Provider<BankInteractor.BankPresenter> presenterProvider,
      Provider<BankInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.driverStreamProvider = driverStreamProvider;
  }

  public static MembersInjector<BankInteractor> create(Provider<BankInteractor.BankPresenter> presenterProvider,
      Provider<BankInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider) {
    return new BankInteractor_MembersInjector(presenterProvider, listenerProvider, driverStreamProvider);
  }

  @Override
  public void injectMembers(BankInteractor instance) {
    // The presenter is set twice, first on the field the base RIB Interactor declares, through
    // that class's own injector, then on BankInteractor's presenter field; get() is called for
    // each, so both fields hold the same object only if this provider returns one instance.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectDriverStream(instance, driverStreamProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible within this package; no null check
   * is made here.
   */
  public static void injectPresenter(BankInteractor instance, BankInteractor.BankPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(BankInteractor instance, BankInteractor.Listener listener) {
    instance.listener = listener;
  }

  /**
   * The stream is stored as given; callers such as the component check it for null beforehand.
   */
  public static void injectDriverStream(BankInteractor instance, DriverStream driverStream) {
    instance.driverStream = driverStream;
  }
}
