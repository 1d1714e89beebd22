/*
 * Creates ProfileRouter objects for injection: get() resolves four dependencies from their
 * providers, namely the ProfileBuilder component, the ProfileView, the ProfileInteractor and the
 * BackStack, and passes them to the companion module's router method, refusing a null result. The
 * static create and proxy methods mirror the constructor and get() for callers that want them
 * without an instance.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<ProfileRouter> {
  private final ProfileBuilder.Module.Companion module;

  private final Provider<ProfileBuilder.Component> componentProvider;

  private final Provider<ProfileView> viewProvider;

  private final Provider<ProfileInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  /**
   * Keeps the five references as given; nothing is resolved until get() runs.
   */
  public ProfileBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(ProfileBuilder.Module.Companion module,
      Provider<ProfileBuilder.Component> componentProvider, Provider<ProfileView> viewProvider,
      Provider<ProfileInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public ProfileRouter get() {
    // Java evaluates arguments left to right, so the providers are queried in the order component,
    // view, interactor, backStack; any provider side effects follow that order.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static ProfileBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(ProfileBuilder.Module.Companion module,
      Provider<ProfileBuilder.Component> componentProvider, Provider<ProfileView> viewProvider,
      Provider<ProfileInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    return new ProfileBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static ProfileRouter proxyRouter$app_4_6_0_721_release(ProfileBuilder.Module.Companion instance,
      ProfileBuilder.Component component, ProfileView view, ProfileInteractor interactor,
      BackStack backStack) {
    // A null router from the module triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
