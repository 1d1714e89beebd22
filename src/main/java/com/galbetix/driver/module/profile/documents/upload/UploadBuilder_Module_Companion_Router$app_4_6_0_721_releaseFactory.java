/*
 * Supplies an UploadRouter to Dagger by delegating to router$app_4_6_0_721_release on a held
 * UploadBuilder.Module.Companion instance. The instance get() pulls a value from each of the three
 * providers and passes them on, and the static proxy makes the call and rejects a null router. Any
 * caching is left to whatever wraps this factory, such as a DoubleCheck.
 */
package com.galbetix.driver.module.profile.documents.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<UploadRouter> {
  private final UploadBuilder.Module.Companion module;

  private final Provider<UploadBuilder.Component> componentProvider;

  private final Provider<UploadView> viewProvider;

  private final Provider<UploadInteractor> interactorProvider;

  public UploadBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      UploadBuilder.Module.Companion module,
      Provider<UploadBuilder.Component> componentProvider,
      Provider<UploadView> viewProvider,
      Provider<UploadInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Resolves the component, view and interactor in that order on every call, so each get runs the
   * module method again.
   */
  @Override
  public UploadRouter get() {
    return proxyRouter$app_4_6_0_721_release(
        module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static UploadBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      UploadBuilder.Module.Companion module,
      Provider<UploadBuilder.Component> componentProvider,
      Provider<UploadView> viewProvider,
      Provider<UploadInteractor> interactorProvider) {
    return new UploadBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
        module, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Lets callers reach the module method without a provider; a null return throws
   * NullPointerException with the message below, so a null router is never handed out.
   */
  public static UploadRouter proxyRouter$app_4_6_0_721_release(
      UploadBuilder.Module.Companion instance,
      UploadBuilder.Component component,
      UploadView view,
      UploadInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
