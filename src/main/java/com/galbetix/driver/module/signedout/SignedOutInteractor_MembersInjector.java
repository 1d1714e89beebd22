/*
 * Fills a SignedOutInteractor's presenter, listener and intent service fields from three
 * providers. injectMembers sets the presenter on the RIB base class through
 * Interactor_MembersInjector, sets it again on the interactor's own field, then sets the listener
 * and intent service. The signed-out component calls the static setters directly with values it
 * already holds, instead of going through injectMembers.
 */
package com.galbetix.driver.module.signedout;

import com.galbetix.driver.common.service.IntentService;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SignedOutInteractor_MembersInjector implements MembersInjector<SignedOutInteractor> {
  private final Provider<SignedOutInteractor.WelcomePresenter> presenterProvider;

  private final Provider<SignedOutInteractor.Listener> listenerProvider;

  private final Provider<IntentService> intentServiceProvider;

  public SignedOutInteractor_MembersInjector(
      Provider<SignedOutInteractor.WelcomePresenter> presenterProvider,
      Provider<SignedOutInteractor.Listener> listenerProvider,
      Provider<IntentService> intentServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.intentServiceProvider = intentServiceProvider;
  }

  public static MembersInjector<SignedOutInteractor> create(
      Provider<SignedOutInteractor.WelcomePresenter> presenterProvider,
      Provider<SignedOutInteractor.Listener> listenerProvider,
      Provider<IntentService> intentServiceProvider) {
    return new SignedOutInteractor_MembersInjector(
        presenterProvider, listenerProvider, intentServiceProvider);
  }

  @Override
  public void injectMembers(SignedOutInteractor instance) {
    // presenterProvider.get() is called twice, so the base-class and own presenter fields hold the
    // same object only if that provider returns the same instance each time.
    Interactor_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectIntentService(instance, intentServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(
      SignedOutInteractor instance, SignedOutInteractor.WelcomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(
      SignedOutInteractor instance, SignedOutInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectIntentService(
      SignedOutInteractor instance, IntentService intentService) {
    instance.intentService = intentService;
  }
}
