/*
 * Provides an EditProfileRouter by calling router$app_4_6_0_721_release on a held
 * EditProfileBuilder.Module.Companion instance, with the component, view and interactor drawn from
 * providers. get() fetches all three anew each time and delegates to the static proxy, which
 * rejects a null result. Any once-per-component caching must come from a wrapper such as
 * DoubleCheck.
 */
package com.galbetix.driver.module.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory
    implements Factory<EditProfileRouter> {
  private final EditProfileBuilder.Module.Companion module;

  private final Provider<EditProfileBuilder.Component> componentProvider;

  private final Provider<EditProfileView> viewProvider;

  private final Provider<EditProfileInteractor> interactorProvider;

  public EditProfileBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      EditProfileBuilder.Module.Companion module,
      Provider<EditProfileBuilder.Component> componentProvider,
      Provider<EditProfileView> viewProvider,
      Provider<EditProfileInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call re-reads the three providers and runs the module method again, so two calls are not
   * guaranteed to share a router.
   */
  @Override
  public EditProfileRouter get() {
    return proxyRouter$app_4_6_0_721_release(
        module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EditProfileBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      EditProfileBuilder.Module.Companion module,
      Provider<EditProfileBuilder.Component> componentProvider,
      Provider<EditProfileView> viewProvider,
      Provider<EditProfileInteractor> interactorProvider) {
    return new EditProfileBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
        module, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * A static entry point usable without a factory instance; it throws NullPointerException with
   * the message below if the module returns null.
   */
  public static EditProfileRouter proxyRouter$app_4_6_0_721_release(
      EditProfileBuilder.Module.Companion instance,
      EditProfileBuilder.Component component,
      EditProfileView view,
      EditProfileInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
