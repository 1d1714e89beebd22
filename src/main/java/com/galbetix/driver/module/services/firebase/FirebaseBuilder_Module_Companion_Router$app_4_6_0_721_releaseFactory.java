/*
 * Supplies a FirebaseRouter by resolving the FirebaseBuilder.Component and FirebaseInteractor
 * providers and passing both to the Companion instance's router method. The factory holds only the
 * module and the two providers. Every get() resolves both providers again, and the proxy method
 * rejects a null router.
 */
package com.galbetix.driver.module.services.firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<FirebaseRouter> {
  private final FirebaseBuilder.Module.Companion module;

  /**
   * Source of the component the router is built from; it is read on each get(), together with
   * interactorProvider.
   */
  private final Provider<FirebaseBuilder.Component> componentProvider;

  private final Provider<FirebaseInteractor> interactorProvider;

  public FirebaseBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      FirebaseBuilder.Module.Companion module,
      Provider<FirebaseBuilder.Component> componentProvider,
      Provider<FirebaseInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FirebaseRouter get() {
    // The component is requested before the interactor, so if the component provider throws, the
    // interactor provider is never asked.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), interactorProvider.get());
  }

  public static FirebaseBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      FirebaseBuilder.Module.Companion module,
      Provider<FirebaseBuilder.Component> componentProvider,
      Provider<FirebaseInteractor> interactorProvider) {
    return new FirebaseBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, interactorProvider);
  }

  public static FirebaseRouter proxyRouter$app_4_6_0_721_release(
      FirebaseBuilder.Module.Companion instance, FirebaseBuilder.Component component,
      FirebaseInteractor interactor) {
    // A null router from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance. router$app_4_6_0_721_release(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
