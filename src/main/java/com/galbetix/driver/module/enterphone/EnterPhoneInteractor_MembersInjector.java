/*
 * Fills the injectable fields of an existing EnterPhoneInteractor from providers. injectMembers
 * asks each provider for a value and writes it through the static inject helpers, which can also
 * be called alone with ready-made values. The presenter goes into two fields: the one the RIB
 * Interactor base class declares, then EnterPhoneInteractor's own.
 */
package com.galbetix.driver.module.enterphone;

import com.galbetix.driver.common.service.SmsRetrieverService;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPhoneInteractor_MembersInjector implements MembersInjector<EnterPhoneInteractor> {
  private final Provider<EnterPhoneInteractor.EnterPhonePresenter> presenterProvider;

  private final Provider<EnterPhoneInteractor.Listener> listenerProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<SmsRetrieverService> smsRetrieverServiceProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public EnterPhoneInteractor_MembersInjector(
      Provider<EnterPhoneInteractor.EnterPhonePresenter> presenterProvider,
      Provider<EnterPhoneInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<SmsRetrieverService> smsRetrieverServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.networkProvider = networkProvider;
    this.smsRetrieverServiceProvider = smsRetrieverServiceProvider;
  }

  public static MembersInjector<EnterPhoneInteractor> create(
      Provider<EnterPhoneInteractor.EnterPhonePresenter> presenterProvider,
      Provider<EnterPhoneInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<SmsRetrieverService> smsRetrieverServiceProvider) {
    return new EnterPhoneInteractor_MembersInjector(presenterProvider, listenerProvider,
        networkProvider, smsRetrieverServiceProvider);
  }

  @Override
  public void injectMembers(EnterPhoneInteractor instance) {
    // presenterProvider.get() is called separately for each presenter field, so both fields hold
    // the same object only when that provider returns one instance every time.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectSmsRetrieverService(instance, smsRetrieverServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as is; the field must
   * be reachable from this package for the write to compile.
   */
  public static void injectPresenter(EnterPhoneInteractor instance,
      EnterPhoneInteractor.EnterPhonePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(EnterPhoneInteractor instance,
      EnterPhoneInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectNetwork(EnterPhoneInteractor instance,
      DriverNetwork network) {
    instance.network = network;
  }

  public static void injectSmsRetrieverService(EnterPhoneInteractor instance,
      SmsRetrieverService smsRetrieverService) {
    instance.smsRetrieverService = smsRetrieverService;
  }
}
