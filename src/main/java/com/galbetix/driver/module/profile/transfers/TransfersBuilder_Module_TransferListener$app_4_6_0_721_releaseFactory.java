/*
 * Produces a TransferInteractor.Listener from the TransfersInteractor by calling the static
 * TransfersBuilder.Module.transferListener$app_4_6_0_721_release. DaggerTransfersBuilder_Component
 * wraps it in DoubleCheck, so the listener is built once per component from the interactor given
 * to its builder.
 */
package com.galbetix.driver.module.profile.transfers;

import com.galbetix.driver.module.profile.transfers.transfer.TransferInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransfersBuilder_Module_TransferListener$app_4_6_0_721_releaseFactory implements Factory<TransferInteractor.Listener> {
  private final Provider<TransfersInteractor> interactorProvider;

  public TransfersBuilder_Module_TransferListener$app_4_6_0_721_releaseFactory(
      Provider<TransfersInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TransferInteractor.Listener get() {
    return proxyTransferListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static TransfersBuilder_Module_TransferListener$app_4_6_0_721_releaseFactory create(
      Provider<TransfersInteractor> interactorProvider) {
    return new TransfersBuilder_Module_TransferListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static TransferInteractor.Listener proxyTransferListener$app_4_6_0_721_release(
      TransfersInteractor interactor) {
    // A null result from the module method is rejected with a NullPointerException rather than
    // returned, which keeps the non-@Nullable contract.
    return Preconditions.checkNotNull(TransfersBuilder.Module.transferListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
