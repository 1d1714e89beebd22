/*
 * Sets the history interactor's presenter, network and adapter fields from three providers.
 * injectMembers writes the presenter twice, once through the base interactor injector and once
 * into the history field, then sets the network and the adapter. The history component calls the
 * static setters directly, supplying its own values instead of these providers.
 */
package com.galbetix.driver.module.history;

import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryInteractor_MembersInjector implements MembersInjector<HistoryInteractor> {
  private final Provider<HistoryInteractor.HistoryPresenter> presenterProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<PastJobAdapter> adapterProvider;

  public HistoryInteractor_MembersInjector(
      Provider<HistoryInteractor.HistoryPresenter> presenterProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<PastJobAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.networkProvider = networkProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HistoryInteractor> create(
      Provider<HistoryInteractor.HistoryPresenter> presenterProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<PastJobAdapter> adapterProvider) {
    return new HistoryInteractor_MembersInjector(presenterProvider, networkProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HistoryInteractor instance) {
    // presenterProvider is read twice, so unless it returns the same object each time, the base
    // and history presenter fields can hold different objects.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(HistoryInteractor instance,
      HistoryInteractor.HistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetwork(HistoryInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  /**
   * This is a plain field assignment with no null check, so a null adapter is stored as is.
   */
  public static void injectAdapter(HistoryInteractor instance, PastJobAdapter adapter) {
    instance.adapter = adapter;
  }
}
