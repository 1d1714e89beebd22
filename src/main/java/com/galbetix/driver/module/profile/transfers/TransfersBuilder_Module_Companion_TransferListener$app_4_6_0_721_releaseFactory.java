/*
 * Produces a TransferInteractor.Listener by passing the interactor from its provider to the
 * companion instance's transferListener$app_4_6_0_721_release method. Each get reads the provider
 * and calls that method again, so no listener is cached here.
 */
package com.galbetix.driver.module.profile.transfers;

import com.galbetix.driver.module.profile.transfers.transfer.TransferInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransfersBuilder_Module_Companion_TransferListener$app_4_6_0_721_releaseFactory implements Factory<TransferInteractor.Listener> {
  /**
   * The companion whose method builds the listener; the constructor and create store it without a
   * null check.
   */
  private final TransfersBuilder.Module.Companion module;

  private final Provider<TransfersInteractor> interactorProvider;

  public TransfersBuilder_Module_Companion_TransferListener$app_4_6_0_721_releaseFactory(
      TransfersBuilder.Module.Companion module,
      Provider<TransfersInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TransferInteractor.Listener get() {
    return proxyTransferListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static TransfersBuilder_Module_Companion_TransferListener$app_4_6_0_721_releaseFactory create(
      TransfersBuilder.Module.Companion module,
      Provider<TransfersInteractor> interactorProvider) {
    return new TransfersBuilder_Module_Companion_TransferListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static TransferInteractor.Listener proxyTransferListener$app_4_6_0_721_release(
      TransfersBuilder.Module.Companion instance, TransfersInteractor interactor) {
    // Rejects a null listener with a NullPointerException carrying this message, so callers of get
    // never receive null.
    return Preconditions.checkNotNull(instance.transferListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
