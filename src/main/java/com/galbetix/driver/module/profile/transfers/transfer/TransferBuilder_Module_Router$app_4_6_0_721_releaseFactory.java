/*
 * Produces a TransferRouter by calling the static TransferBuilder.Module router method with the
 * component, view and interactor drawn from three providers. DaggerTransferBuilder_Component
 * creates it through create() and wraps it in DoubleCheck, so in that component the router is made
 * once.
 */
package com.galbetix.driver.module.profile.transfers.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<TransferRouter> {
  private final Provider<TransferBuilder.Component> componentProvider;

  private final Provider<TransferView> viewProvider;

  private final Provider<TransferInteractor> interactorProvider;

  public TransferBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<TransferBuilder.Component> componentProvider, Provider<TransferView> viewProvider,
      Provider<TransferInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TransferRouter get() {
    // Every get() draws fresh values from the providers and calls the module method again, leaving
    // memoization to the caller.
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TransferBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<TransferBuilder.Component> componentProvider, Provider<TransferView> viewProvider,
      Provider<TransferInteractor> interactorProvider) {
    return new TransferBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static TransferRouter proxyRouter$app_4_6_0_721_release(TransferBuilder.Component component, TransferView view,
      TransferInteractor interactor) {
    // The non-null check turns a null router into a NullPointerException at this point.
    return Preconditions.checkNotNull(TransferBuilder.Module.router$app_4_6_0_721_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
