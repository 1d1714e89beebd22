/*
 * Creates ProfileRouter instances for injection by resolving the ProfileBuilder component,
 * ProfileView, ProfileInteractor and BackStack from four providers and passing them to the static
 * router method on ProfileBuilder.Module. It holds no module object, since that method is called
 * on the class, and it refuses a null router.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<ProfileRouter> {
  private final Provider<ProfileBuilder.Component> componentProvider;

  private final Provider<ProfileView> viewProvider;

  private final Provider<ProfileInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public ProfileBuilder_Module_Router$app_4_6_0_721_releaseFactory(Provider<ProfileBuilder.Component> componentProvider,
      Provider<ProfileView> viewProvider, Provider<ProfileInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public ProfileRouter get() {
    // Arguments are evaluated left to right, so on every call the providers are consulted in the
    // order component, view, interactor, backStack.
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static ProfileBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<ProfileBuilder.Component> componentProvider, Provider<ProfileView> viewProvider,
      Provider<ProfileInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    return new ProfileBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static ProfileRouter proxyRouter$app_4_6_0_721_release(ProfileBuilder.Component component, ProfileView view,
      ProfileInteractor interactor, BackStack backStack) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ProfileBuilder.Module.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
