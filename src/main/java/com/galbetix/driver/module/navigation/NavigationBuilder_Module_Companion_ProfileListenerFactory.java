/*
 * Produces ProfileInteractor.Listener objects by passing a NavigationInteractor, taken from the
 * given Provider, to the module companion's profileListener method. get() resolves the interactor
 * anew on every call and caches nothing. Repeated calls may therefore return different listeners
 * unless the caller wraps this factory in a caching provider.
 */
package com.galbetix.driver.module.navigation;

import com.galbetix.driver.module.profile.ProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NavigationBuilder_Module_Companion_ProfileListenerFactory implements Factory<ProfileInteractor.Listener> {
  private final NavigationBuilder.Module.Companion module;

  private final Provider<NavigationInteractor> interactorProvider;

  public NavigationBuilder_Module_Companion_ProfileListenerFactory(
      NavigationBuilder.Module.Companion module, Provider<NavigationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileInteractor.Listener get() {
    return proxyProfileListener(module, interactorProvider.get());
  }

  public static NavigationBuilder_Module_Companion_ProfileListenerFactory create(
      NavigationBuilder.Module.Companion module,
      Provider<NavigationInteractor> interactorProvider) {
    return new NavigationBuilder_Module_Companion_ProfileListenerFactory(module, interactorProvider);
  }

  /**
   * Throws NullPointerException with this message when the companion returns null; the interactor
   * is passed through as given.
   */
  public static ProfileInteractor.Listener proxyProfileListener(
      NavigationBuilder.Module.Companion instance, NavigationInteractor interactor) {
    return Preconditions.checkNotNull(instance.profileListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
