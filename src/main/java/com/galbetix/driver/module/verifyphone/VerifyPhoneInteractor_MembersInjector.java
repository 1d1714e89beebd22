/*
 * Fills a VerifyPhoneInteractor's dependency fields from six providers. injectMembers asks each
 * provider once per call, except the presenter provider, which it asks twice. It then assigns each
 * value through a static setter. The component calls these same setters directly instead of using
 * an instance of this class. No values are checked for null here, so whatever a provider returns
 * is stored. That differs from the component, which checks values from the parent component.
 */
package com.galbetix.driver.module.verifyphone;

import com.galbetix.driver.common.service.SmsRetrieverService;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneInteractor_MembersInjector
    implements MembersInjector<VerifyPhoneInteractor> {
  private final Provider<VerifyPhoneInteractor.VerifyPhonePresenter> presenterProvider;

  private final Provider<VerifyPhoneInteractor.Listener> listenerProvider;

  private final Provider<String> phoneNumberProvider;

  private final Provider<VerifyPhoneBehavior> behaviorProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<SmsRetrieverService> smsRetrieverServiceProvider;

  public VerifyPhoneInteractor_MembersInjector(
      Provider<VerifyPhoneInteractor.VerifyPhonePresenter> presenterProvider,
      Provider<VerifyPhoneInteractor.Listener> listenerProvider,
      Provider<String> phoneNumberProvider,
      Provider<VerifyPhoneBehavior> behaviorProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<SmsRetrieverService> smsRetrieverServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.phoneNumberProvider = phoneNumberProvider;
    this.behaviorProvider = behaviorProvider;
    this.networkProvider = networkProvider;
    this.smsRetrieverServiceProvider = smsRetrieverServiceProvider;
  }

  /**
   * Same as the constructor; the providers are stored without checks.
   */
  public static MembersInjector<VerifyPhoneInteractor> create(
      Provider<VerifyPhoneInteractor.VerifyPhonePresenter> presenterProvider,
      Provider<VerifyPhoneInteractor.Listener> listenerProvider,
      Provider<String> phoneNumberProvider,
      Provider<VerifyPhoneBehavior> behaviorProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<SmsRetrieverService> smsRetrieverServiceProvider) {
    return new VerifyPhoneInteractor_MembersInjector(
        presenterProvider,
        listenerProvider,
        phoneNumberProvider,
        behaviorProvider,
        networkProvider,
        smsRetrieverServiceProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneInteractor instance) {
    // The presenter provider is asked twice, first for the base Interactor field and then for the
    // subclass field; with a non-caching provider the two fields may hold different objects.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectPhoneNumber(instance, phoneNumberProvider.get());
    injectBehavior(instance, behaviorProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectSmsRetrieverService(instance, smsRetrieverServiceProvider.get());
  }

  /**
   * Static setters write the interactor's fields directly, which requires those fields to be
   * visible from this package.
   */
  public static void injectPresenter(
      VerifyPhoneInteractor instance, VerifyPhoneInteractor.VerifyPhonePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(
      VerifyPhoneInteractor instance, VerifyPhoneInteractor.Listener listener) {
    instance.listener = listener;
  }

  /**
   * Stored as given, with no validation or formatting.
   */
  public static void injectPhoneNumber(
      VerifyPhoneInteractor instance, String phoneNumber) {
    instance.phoneNumber = phoneNumber;
  }

  public static void injectBehavior(
      VerifyPhoneInteractor instance, VerifyPhoneBehavior behavior) {
    instance.behavior = behavior;
  }

  public static void injectNetwork(
      VerifyPhoneInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectSmsRetrieverService(
      VerifyPhoneInteractor instance, SmsRetrieverService smsRetrieverService) {
    instance.smsRetrieverService = smsRetrieverService;
  }
}
