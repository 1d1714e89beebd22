/*
 * Fills the five injectable fields of a NavigationInteractor from providers after the object
 * already exists. injectMembers sets the presenter twice, first through the base Interactor
 * injector from the rib library and then through this class's own setter. It then assigns the
 * listener, driver stream, realtime network and kitchen demand stream. The static inject methods
 * each write one field, so a component can set fields itself without building this injector, as
 * the profile component does for its interactor.
 */
package com.galbetix.driver.module.navigation;

import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.KitchenDemandStream;
import com.galbetix.toolkit.api.network.RealtimeNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationInteractor_MembersInjector implements MembersInjector<NavigationInteractor> {
  private final Provider<NavigationInteractor.NavigationPresenter> presenterProvider;

  private final Provider<NavigationInteractor.Listener> listenerProvider;

  private final Provider<DriverStream> driverStreamProvider;

  private final Provider<RealtimeNetwork> realtimeNetworkProvider;

  private final Provider<KitchenDemandStream> kitchenDemandStreamProvider;

  public NavigationInteractor_MembersInjector(
      Provider<NavigationInteractor.NavigationPresenter> presenterProvider,
      Provider<NavigationInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider,
      Provider<RealtimeNetwork> realtimeNetworkProvider,
      Provider<KitchenDemandStream> kitchenDemandStreamProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.driverStreamProvider = driverStreamProvider;
    this.realtimeNetworkProvider = realtimeNetworkProvider;
    this.kitchenDemandStreamProvider = kitchenDemandStreamProvider;
  }

  public static MembersInjector<NavigationInteractor> create(
      Provider<NavigationInteractor.NavigationPresenter> presenterProvider,
      Provider<NavigationInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider,
      Provider<RealtimeNetwork> realtimeNetworkProvider,
      Provider<KitchenDemandStream> kitchenDemandStreamProvider) {
    return new NavigationInteractor_MembersInjector(presenterProvider, listenerProvider, driverStreamProvider, realtimeNetworkProvider, kitchenDemandStreamProvider);
  }

  @Override
  public void injectMembers(NavigationInteractor instance) {
    // Each of these two setters makes its own provider call, so both presenter fields hold the
    // same object only when the provider returns the same instance every time.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // None of these setters reads another field, so the fixed order of assignments carries no
    // dependency between them.
    injectListener(instance, listenerProvider.get());
    injectDriverStream(instance, driverStreamProvider.get());
    injectRealtimeNetwork(instance, realtimeNetworkProvider.get());
    injectKitchenDemandStream(instance, kitchenDemandStreamProvider.get());
  }

  /**
   * The setters write package-visible fields directly and do no null check, so a null from a
   * provider is stored unchanged.
   */
  public static void injectPresenter(NavigationInteractor instance,
      NavigationInteractor.NavigationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(NavigationInteractor instance,
      NavigationInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectDriverStream(NavigationInteractor instance, DriverStream driverStream) {
    instance.driverStream = driverStream;
  }

  public static void injectRealtimeNetwork(NavigationInteractor instance,
      RealtimeNetwork realtimeNetwork) {
    instance.realtimeNetwork = realtimeNetwork;
  }

  public static void injectKitchenDemandStream(NavigationInteractor instance,
      KitchenDemandStream kitchenDemandStream) {
    instance.kitchenDemandStream = kitchenDemandStream;
  }
}
