/*
 * Builds a HomeInteractor outside dependency injection by calling its no-argument constructor and
 * assigning each of the thirteen dependency fields directly from the arguments. Callers such as
 * tests can supply their own collaborators this way in a single call.
 */
package com.galbetix.driver.module.home;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.streams.CurrentVehicleStream;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.KitchenDemandStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.ForegroundUtility;
import com.galbetix.driver.common.utility.NotificationProvider;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.service.PermissionService;

public class TestHomeInteractor {
  /**
   * Private so the class serves only as a holder for the static create method.
   */
  private TestHomeInteractor() {
    //Class is not to be instantiated
  }

  /**
   * Arguments map one-to-one onto the fields that HomeInteractor_MembersInjector sets, in the same
   * order. None is checked, so a null argument leaves that field null and any failure only
   * surfaces when the interactor uses it. Only references are assigned, so the interactor shares
   * every object with the caller.
   */
  public static HomeInteractor create(HomeInteractor.HomePresenter presenter,
      DriverStream driverStream, DriverNetwork network,
      CurrentVehicleStream currentVehicleStream, PermissionService permissionService,
      LocationStream locationStream, SegmentAnalytics segmentAnalytics,
      NotificationProvider notificationProvider, ForegroundUtility foregroundUtility,
      IntentService intentService, JsonCache jsonCache,
      KitchenDemandStream kitchenDemandStream,
      KitchenDemandAdapter kitchenDemandAdapter) {
    HomeInteractor interactor = new HomeInteractor();
    interactor.presenter = presenter;
    interactor.driverStream = driverStream;
    interactor.network = network;
    interactor.currentVehicleStream = currentVehicleStream;
    interactor.permissionService = permissionService;
    interactor.locationStream = locationStream;
    interactor.segmentAnalytics = segmentAnalytics;
    interactor.notificationProvider = notificationProvider;
    interactor.foregroundUtility = foregroundUtility;
    interactor.intentService = intentService;
    interactor.jsonCache = jsonCache;
    interactor.kitchenDemandStream = kitchenDemandStream;
    interactor.kitchenDemandAdapter = kitchenDemandAdapter;
    return interactor;
  }
}
