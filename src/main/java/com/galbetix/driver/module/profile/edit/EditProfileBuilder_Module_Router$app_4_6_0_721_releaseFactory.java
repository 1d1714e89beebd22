/*
 * Supplies an EditProfileRouter by pulling a component, a view and an interactor from three
 * providers and handing them to the module's static router method. The factory keeps no router of
 * its own. The static proxy method can be called directly when the three objects are already at
 * hand.
 */
package com.galbetix.driver.module.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<EditProfileRouter> {
  private final Provider<EditProfileBuilder.Component> componentProvider;

  private final Provider<EditProfileView> viewProvider;

  private final Provider<EditProfileInteractor> interactorProvider;

  public EditProfileBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<EditProfileBuilder.Component> componentProvider,
      Provider<EditProfileView> viewProvider,
      Provider<EditProfileInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditProfileRouter get() {
    // Each call asks all three providers afresh, in component, view, interactor order, and calls
    // the module method again, so nothing is reused between calls here.
    return proxyRouter$app_4_6_0_721_release(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EditProfileBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<EditProfileBuilder.Component> componentProvider,
      Provider<EditProfileView> viewProvider,
      Provider<EditProfileInteractor> interactorProvider) {
    return new EditProfileBuilder_Module_Router$app_4_6_0_721_releaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  /** Proxies {@link EditProfileBuilder.Module#router$app_4_6_0_721_release(EditProfileBuilder.Component, EditProfileView, EditProfileInteractor)}. */
  public static EditProfileRouter proxyRouter$app_4_6_0_721_release(
      EditProfileBuilder.Component component, EditProfileView view, EditProfileInteractor interactor) {
    // A null from the module method throws NullPointerException with this message instead of
    // passing null on to whoever asked for the router.
    return Preconditions.checkNotNull(
        EditProfileBuilder.Module.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
