/*
 * Fills the package-visible presenter, listener, network and adapter fields of a
 * TransfersInteractor. injectMembers pulls each value from its provider and routes it through the
 * static setters. DaggerTransfersBuilder_Component also calls those setters directly, passing
 * values it resolves itself. TestTransfersInteractor assigns the same fields without going through
 * this class.
 */
package com.galbetix.driver.module.profile.transfers;

import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransfersInteractor_MembersInjector implements MembersInjector<TransfersInteractor> {
  private final Provider<TransfersInteractor.TransfersPresenter> presenterProvider;

  private final Provider<TransfersInteractor.Listener> listenerProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<TransfersAdapter> adapterProvider;

  public TransfersInteractor_MembersInjector(
      Provider<TransfersInteractor.TransfersPresenter> presenterProvider,
      Provider<TransfersInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider, Provider<TransfersAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.networkProvider = networkProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TransfersInteractor> create(
      Provider<TransfersInteractor.TransfersPresenter> presenterProvider,
      Provider<TransfersInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider, Provider<TransfersAdapter> adapterProvider) {
    return new TransfersInteractor_MembersInjector(presenterProvider, listenerProvider, networkProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TransfersInteractor instance) {
    // The presenter is set twice: first on the base Interactor's field through the library
    // injector, then on TransfersInteractor's own field. presenterProvider.get is called once for
    // each, so a provider that does not cache would hand the two fields different objects.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * These setters are plain field assignments with no null check; whatever value is passed,
   * including null, is stored.
   */
  public static void injectPresenter(TransfersInteractor instance,
      TransfersInteractor.TransfersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(TransfersInteractor instance,
      TransfersInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectNetwork(TransfersInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectAdapter(TransfersInteractor instance, TransfersAdapter adapter) {
    instance.adapter = adapter;
  }
}
