/*
 * Works like the companion router factory, but calls the static router$app_4_6_0_721_release on
 * UploadBuilder.Module, so no module instance is held. DaggerUploadBuilder_Component wraps this
 * factory in DoubleCheck to build its router.
 */
package com.galbetix.driver.module.profile.documents.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<UploadRouter> {
  private final Provider<UploadBuilder.Component> componentProvider;

  private final Provider<UploadView> viewProvider;

  private final Provider<UploadInteractor> interactorProvider;

  public UploadBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<UploadBuilder.Component> componentProvider,
      Provider<UploadView> viewProvider,
      Provider<UploadInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Runs the module method with freshly fetched dependencies on every call; the component's
   * DoubleCheck wrapper is what limits this to one router.
   */
  @Override
  public UploadRouter get() {
    return proxyRouter$app_4_6_0_721_release(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static UploadBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<UploadBuilder.Component> componentProvider,
      Provider<UploadView> viewProvider,
      Provider<UploadInteractor> interactorProvider) {
    return new UploadBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, keeping the router binding
   * non-null.
   */
  public static UploadRouter proxyRouter$app_4_6_0_721_release(
      UploadBuilder.Component component, UploadView view, UploadInteractor interactor) {
    return Preconditions.checkNotNull(
        UploadBuilder.Module.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
