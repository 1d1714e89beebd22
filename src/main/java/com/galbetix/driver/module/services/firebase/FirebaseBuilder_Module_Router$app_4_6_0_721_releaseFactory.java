/*
 * Supplies a FirebaseRouter through the static FirebaseBuilder.Module router method, built from a
 * FirebaseBuilder.Component and a FirebaseInteractor. The factory holds only the two providers.
 * get() resolves both on each call, and the proxy method rejects a null router.
 */
package com.galbetix.driver.module.services.firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<FirebaseRouter> {
  /**
   * Provider of the component; it is resolved before interactorProvider on each get().
   */
  private final Provider<FirebaseBuilder.Component> componentProvider;

  private final Provider<FirebaseInteractor> interactorProvider;

  public FirebaseBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<FirebaseBuilder.Component> componentProvider,
      Provider<FirebaseInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FirebaseRouter get() {
    // If the component provider throws, the interactor provider is never asked and no router is
    // built.
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), interactorProvider.get());
  }

  public static FirebaseBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<FirebaseBuilder.Component> componentProvider,
      Provider<FirebaseInteractor> interactorProvider) {
    return new FirebaseBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, interactorProvider);
  }

  public static FirebaseRouter proxyRouter$app_4_6_0_721_release(FirebaseBuilder.Component component,
      FirebaseInteractor interactor) {
    // A null router from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(FirebaseBuilder.Module.router$app_4_6_0_721_release(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
