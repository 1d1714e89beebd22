/*
 * Fills the injectable fields of an already constructed ProfileInteractor from three providers.
 * injectMembers first passes a presenter to the base Interactor class's injector, then assigns
 * this class's presenter, listener and driverStream fields through the static helpers. Those
 * helpers can also be called one at a time.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.common.streams.DriverStream;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileInteractor_MembersInjector implements MembersInjector<ProfileInteractor> {
  private final Provider<ProfileInteractor.ProfilePresenter> presenterProvider;

  private final Provider<ProfileInteractor.Listener> listenerProvider;

  private final Provider<DriverStream> driverStreamProvider;

  public ProfileInteractor_MembersInjector(Provider<ProfileInteractor.ProfilePresenter> presenterProvider,
      Provider<ProfileInteractor.Listener> listenerProvider, Provider<DriverStream> driverStreamProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.driverStreamProvider = driverStreamProvider;
  }

  public static MembersInjector<ProfileInteractor> create(
      Provider<ProfileInteractor.ProfilePresenter> presenterProvider, Provider<ProfileInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider) {
    return new ProfileInteractor_MembersInjector(presenterProvider, listenerProvider, driverStreamProvider);
  }

  @Override
  public void injectMembers(ProfileInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // presenterProvider.get() is called a second time here, so the base-class injection and this
    // field each receive whatever the provider returns on its own call.
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectDriverStream(instance, driverStreamProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; no null check is
   * made.
   */
  public static void injectPresenter(ProfileInteractor instance, ProfileInteractor.ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(ProfileInteractor instance, ProfileInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectDriverStream(ProfileInteractor instance, DriverStream driverStream) {
    instance.driverStream = driverStream;
  }
}
