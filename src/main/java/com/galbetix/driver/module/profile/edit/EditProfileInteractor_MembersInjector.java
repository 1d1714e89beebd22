/*
 * Fills the six injectable fields of an EditProfileInteractor that already exists, taking each
 * value from a provider. injectMembers requests the presenter twice: once for the base
 * Interactor's presenter slot and once for EditProfileInteractor's own presenter field. The static
 * inject methods each set a single field from a value the caller already holds, without building
 * this injector. Fields are written directly, so they must be visible from this package.
 */
package com.galbetix.driver.module.profile.edit;

import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.model.Driver;
import com.galbetix.toolkit.utility.StripeUtility;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileInteractor_MembersInjector implements MembersInjector<EditProfileInteractor> {
  private final Provider<EditProfileInteractor.EditProfilePresenter> presenterProvider;

  private final Provider<EditProfileInteractor.Listener> listenerProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<EditProfileBehavior> behaviorProvider;

  /**
   * Supplies the interactor's field named stripe, which holds a StripeUtility rather than a Stripe
   * client.
   */
  private final Provider<StripeUtility> stripeProvider;

  public EditProfileInteractor_MembersInjector(
      Provider<EditProfileInteractor.EditProfilePresenter> presenterProvider,
      Provider<EditProfileInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<Driver> driverProvider,
      Provider<EditProfileBehavior> behaviorProvider,
      Provider<StripeUtility> stripeProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.networkProvider = networkProvider;
    this.driverProvider = driverProvider;
    this.behaviorProvider = behaviorProvider;
    this.stripeProvider = stripeProvider;
  }

  public static MembersInjector<EditProfileInteractor> create(
      Provider<EditProfileInteractor.EditProfilePresenter> presenterProvider,
      Provider<EditProfileInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<Driver> driverProvider,
      Provider<EditProfileBehavior> behaviorProvider,
      Provider<StripeUtility> stripeProvider) {
    return new EditProfileInteractor_MembersInjector(
        presenterProvider,
        listenerProvider,
        networkProvider,
        driverProvider,
        behaviorProvider,
        stripeProvider);
  }

  @Override
  public void injectMembers(EditProfileInteractor instance) {
    // The presenter provider is asked once for the base Interactor and again for the subclass
    // field. The two slots get the same object only if that provider returns the same instance
    // each time.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.presenter = presenterProvider.get();
    // The remaining fields are assigned in this order without null checks. If a provider throws,
    // the fields after it stay unset.
    instance.listener = listenerProvider.get();
    instance.network = networkProvider.get();
    instance.driver = driverProvider.get();
    instance.behavior = behaviorProvider.get();
    instance.stripe = stripeProvider.get();
  }

  /**
   * Each static setter assigns one field and checks nothing, for callers that already hold the
   * value to inject.
   */
  public static void injectPresenter(
      EditProfileInteractor instance, EditProfileInteractor.EditProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(
      EditProfileInteractor instance, EditProfileInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectNetwork(EditProfileInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectDriver(EditProfileInteractor instance, Driver driver) {
    instance.driver = driver;
  }

  public static void injectBehavior(EditProfileInteractor instance, EditProfileBehavior behavior) {
    instance.behavior = behavior;
  }

  public static void injectStripe(EditProfileInteractor instance, StripeUtility stripe) {
    instance.stripe = stripe;
  }
}
