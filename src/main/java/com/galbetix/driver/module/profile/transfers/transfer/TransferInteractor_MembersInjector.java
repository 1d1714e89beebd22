/*
 * Fills a TransferInteractor's presenter, transfer and listener fields from providers, and also
 * exposes one static setter per field. injectMembers reads each provider at the moment of
 * injection. DaggerTransferBuilder_Component skips the providers and calls the static setters with
 * values it already holds.
 */
package com.galbetix.driver.module.profile.transfers.transfer;

import com.galbetix.toolkit.model.Transfer;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferInteractor_MembersInjector implements MembersInjector<TransferInteractor> {
  private final Provider<TransferInteractor.TransferPresenter> presenterProvider;

  private final Provider<Transfer> transferProvider;

  private final Provider<TransferInteractor.Listener> listenerProvider;

  public TransferInteractor_MembersInjector(
      Provider<TransferInteractor.TransferPresenter> presenterProvider,
      Provider<Transfer> transferProvider, Provider<TransferInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.transferProvider = transferProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<TransferInteractor> create(
      Provider<TransferInteractor.TransferPresenter> presenterProvider,
      Provider<Transfer> transferProvider, Provider<TransferInteractor.Listener> listenerProvider) {
    return new TransferInteractor_MembersInjector(presenterProvider, transferProvider, listenerProvider);
  }

  @Override
  public void injectMembers(TransferInteractor instance) {
    // presenterProvider.get() is called once for the base Interactor field and once for this
    // class's field. Both receive one object only if the provider returns the same instance each
    // time.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTransfer(instance, transferProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectPresenter(TransferInteractor instance,
      TransferInteractor.TransferPresenter presenter) {
    // The setters write package-visible fields directly and accept null, so any non-null rule must
    // be kept by the caller.
    instance.presenter = presenter;
  }

  public static void injectTransfer(TransferInteractor instance, Transfer transfer) {
    instance.transfer = transfer;
  }

  public static void injectListener(TransferInteractor instance, TransferInteractor.Listener listener) {
    instance.listener = listener;
  }
}
