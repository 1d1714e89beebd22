/*
 * Fills the injectable fields of a ChangeBankInteractor from five providers: presenter, listener,
 * network, StripeUtility and driver stream. injectMembers pulls one value from each provider and
 * stores it through the static inject methods. Those methods assign the fields directly, so the
 * fields must be visible from this package. The component also calls the static methods one at a
 * time, which lets it supply values from its own sources without an instance of this class.
 */
package com.galbetix.driver.module.profile.bank.changebank;

import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.utility.StripeUtility;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBankInteractor_MembersInjector
    implements MembersInjector<ChangeBankInteractor> {
  private final Provider<ChangeBankInteractor.ChangeBankPresenter> presenterProvider;

  private final Provider<ChangeBankInteractor.Listener> listenerProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<StripeUtility> stripeProvider;

  private final Provider<DriverStream> driverStreamProvider;

  public ChangeBankInteractor_MembersInjector(
      Provider<ChangeBankInteractor.ChangeBankPresenter> presenterProvider,
      Provider<ChangeBankInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<StripeUtility> stripeProvider,
      Provider<DriverStream> driverStreamProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.networkProvider = networkProvider;
    this.stripeProvider = stripeProvider;
    this.driverStreamProvider = driverStreamProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<ChangeBankInteractor> create(
      Provider<ChangeBankInteractor.ChangeBankPresenter> presenterProvider,
      Provider<ChangeBankInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<StripeUtility> stripeProvider,
      Provider<DriverStream> driverStreamProvider) {
    return new ChangeBankInteractor_MembersInjector(
        presenterProvider, listenerProvider, networkProvider, stripeProvider, driverStreamProvider);
  }

  @Override
  public void injectMembers(ChangeBankInteractor instance) {
    // The presenter goes in twice: first through the library's Interactor injector into the base
    // class, then into this subclass's own presenter field. Each step calls
    // presenterProvider.get() separately, so the two fields hold the same object only if the
    // provider returns the same one each time.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectStripe(instance, stripeProvider.get());
    injectDriverStream(instance, driverStreamProvider.get());
  }

  /**
   * A plain field store with no null check; a null presenter is stored as given.
   */
  public static void injectPresenter(ChangeBankInteractor instance,
      ChangeBankInteractor.ChangeBankPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(ChangeBankInteractor instance,
      ChangeBankInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectNetwork(ChangeBankInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectStripe(ChangeBankInteractor instance, StripeUtility stripe) {
    instance.stripe = stripe;
  }

  public static void injectDriverStream(ChangeBankInteractor instance, DriverStream driverStream) {
    instance.driverStream = driverStream;
  }
}
