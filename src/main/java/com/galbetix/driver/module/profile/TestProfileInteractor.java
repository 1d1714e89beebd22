/*
 * Builds a ProfileInteractor without the injection graph by calling its no-argument constructor
 * and assigning the presenter, listener and driverStream fields directly.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.common.streams.DriverStream;

public class TestProfileInteractor {

  private TestProfileInteractor() {
    // no op
  }

  public static ProfileInteractor create(ProfileInteractor.ProfilePresenter presenter,
      ProfileInteractor.Listener listener, DriverStream driverStream) {

    ProfileInteractor interactor = new ProfileInteractor();

    interactor.presenter = presenter;
    interactor.listener = listener;
    interactor.driverStream = driverStream;

    return interactor;
  }


}
