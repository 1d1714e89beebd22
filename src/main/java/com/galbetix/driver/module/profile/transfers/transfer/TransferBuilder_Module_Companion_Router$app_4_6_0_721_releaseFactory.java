/*
 * Produces a TransferRouter through a TransferBuilder.Module.Companion instance. get() pulls the
 * component, view and interactor from their providers on each call and passes them to the
 * companion's router method. The static proxy makes the same call for callers that already hold
 * all four values.
 */
package com.galbetix.driver.module.profile.transfers.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<TransferRouter> {
  /**
   * The companion object whose instance method builds the router. It must be supplied because that
   * method is not static.
   */
  private final TransferBuilder.Module.Companion module;

  private final Provider<TransferBuilder.Component> componentProvider;

  private final Provider<TransferView> viewProvider;

  private final Provider<TransferInteractor> interactorProvider;

  public TransferBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(TransferBuilder.Module.Companion module,
      Provider<TransferBuilder.Component> componentProvider, Provider<TransferView> viewProvider,
      Provider<TransferInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TransferRouter get() {
    // Nothing is cached here: each get() asks all three providers again and calls the module
    // method again, unless a wrapper such as DoubleCheck memoizes the result.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TransferBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      TransferBuilder.Module.Companion module, Provider<TransferBuilder.Component> componentProvider,
      Provider<TransferView> viewProvider, Provider<TransferInteractor> interactorProvider) {
    return new TransferBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static TransferRouter proxyRouter$app_4_6_0_721_release(TransferBuilder.Module.Companion instance,
      TransferBuilder.Component component, TransferView view, TransferInteractor interactor) {
    // A null from the module method fails here with a NullPointerException and this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
