/*
 * Builds a RootInteractor by hand for tests, assigning the presenter, context, cache, notification
 * provider and analytics directly instead of going through the injector.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.utility.NotificationProvider;
import com.galbetix.driver.common.utility.SegmentAnalytics;

public class TestRootInteractor {

  /**
   * Private so the class offers only the static create method.
   */
  private TestRootInteractor() {
  }

  public static RootInteractor create(
          RootInteractor.RootPresenter presenter,
          Context context,
          JsonCache cache,
          NotificationProvider notificationProvider,
          SegmentAnalytics segmentAnalytics) {
    // Unlike injectMembers, this sets only RootInteractor's own presenter field, not the base
    // Interactor one, and it accepts null for any argument.
    RootInteractor interactor = new RootInteractor();
    interactor.presenter = presenter;
    interactor.context = context;
    interactor.cache = cache;
    interactor.notificationProvider = notificationProvider;
    interactor.segmentAnalytics = segmentAnalytics;
    return interactor;
  }
}
