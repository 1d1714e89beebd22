/*
 * Builds a NavigationInteractor by hand for tests, assigning the same five fields that the members
 * injector sets, without a dependency graph. The private constructor blocks instances, so only the
 * static create method is used, and it stores each argument unchanged, nulls included.
 */
package com.galbetix.driver.module.navigation;

import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.KitchenDemandStream;
import com.galbetix.toolkit.api.network.RealtimeNetwork;

public class TestNavigationInteractor {
  private TestNavigationInteractor() {
  }

  public static NavigationInteractor create(NavigationInteractor.NavigationPresenter presenter,
                                            NavigationInteractor.Listener listener, DriverStream driverStream,
                                            RealtimeNetwork realtimeNetwork, KitchenDemandStream kitchenDemandStream) {
    NavigationInteractor interactor = new NavigationInteractor();
    interactor.presenter = presenter;
    interactor.listener = listener;
    interactor.driverStream = driverStream;
    interactor.realtimeNetwork = realtimeNetwork;
    interactor.kitchenDemandStream = kitchenDemandStream;
    return interactor;
  }
}
