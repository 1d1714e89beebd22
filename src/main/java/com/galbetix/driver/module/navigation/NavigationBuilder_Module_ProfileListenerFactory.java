/*
 * Adapts a NavigationInteractor into a ProfileInteractor.Listener for injection by passing the
 * interactor from its provider to the static NavigationBuilder.Module.profileListener method. Each
 * get() fetches the interactor again and calls that method, and a null result is rejected with
 * NullPointerException before it is returned.
 */
package com.galbetix.driver.module.navigation;

import com.galbetix.driver.module.profile.ProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationBuilder_Module_ProfileListenerFactory implements Factory<ProfileInteractor.Listener> {
  private final Provider<NavigationInteractor> interactorProvider;

  public NavigationBuilder_Module_ProfileListenerFactory(
      Provider<NavigationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileInteractor.Listener get() {
    // The interactor is fetched on each call rather than stored, so the factory uses whatever its
    // provider returns at that moment.
    return proxyProfileListener(interactorProvider.get());
  }

  public static NavigationBuilder_Module_ProfileListenerFactory create(
      Provider<NavigationInteractor> interactorProvider) {
    return new NavigationBuilder_Module_ProfileListenerFactory(interactorProvider);
  }

  public static ProfileInteractor.Listener proxyProfileListener(NavigationInteractor interactor) {
    return Preconditions.checkNotNull(NavigationBuilder.Module.profileListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
