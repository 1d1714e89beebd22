/*
 * Fills the presenter and intent service fields of an existing GatekeeperInteractor from two
 * providers. injectMembers writes the presenter into the RIB Interactor base-class field and into
 * GatekeeperInteractor's own field, then writes the intent service; the static helpers hold the
 * same assignments and are also called by the gatekeeper component with plain values.
 */
package com.galbetix.driver.module.gatekeeper;

import com.galbetix.driver.common.service.IntentService;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatekeeperInteractor_MembersInjector implements MembersInjector<GatekeeperInteractor> {
  private final Provider<GatekeeperInteractor.GatekeeperPresenter> presenterProvider;

  private final Provider<IntentService> intentServiceProvider;

  public GatekeeperInteractor_MembersInjector(
      Provider<GatekeeperInteractor.GatekeeperPresenter> presenterProvider,
      Provider<IntentService> intentServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.intentServiceProvider = intentServiceProvider;
  }

  public static MembersInjector<GatekeeperInteractor> create(
      Provider<GatekeeperInteractor.GatekeeperPresenter> presenterProvider,
      Provider<IntentService> intentServiceProvider) {
    return new GatekeeperInteractor_MembersInjector(presenterProvider, intentServiceProvider);
  }

  @Override
  public void injectMembers(GatekeeperInteractor instance) {
    // Each presenter field triggers its own get(), so the two fields share one object only when
    // the provider returns a single instance.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectIntentService(instance, intentServiceProvider.get());
  }

  public static void injectPresenter(GatekeeperInteractor instance,
      GatekeeperInteractor.GatekeeperPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIntentService(GatekeeperInteractor instance,
      IntentService intentService) {
    instance.intentService = intentService;
  }
}
