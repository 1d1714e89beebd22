/*
 * Builds an EditProfileInteractor for tests by calling its no-argument constructor and assigning
 * the six given dependencies straight to its fields. These are the same fields
 * EditProfileInteractor_MembersInjector fills from providers.
 */
package com.galbetix.driver.module.profile.edit;

import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.model.Driver;
import com.galbetix.toolkit.utility.StripeUtility;

/** Have visibility under test without using reflection to inject dependencies. */
public class TestEditProfileInteractor {
  /**
   * The private constructor leaves the static create method as the only entry point.
   */
  private TestEditProfileInteractor() {}

  /**
   * Creates {@link EditProfileInteractor} while exposing internal dependencies for testing.
   */
  public static EditProfileInteractor create(
      EditProfileInteractor.EditProfilePresenter presenter,
      EditProfileInteractor.Listener listener,
      DriverNetwork network,
      Driver driver,
      EditProfileBehavior behavior,
      StripeUtility stripe) {

    // Arguments are stored as given, nulls included, and
    // Interactor_MembersInjector.injectPresenter is not called; only the field named presenter is
    // assigned.
    EditProfileInteractor interactorVisibleForTesting = new EditProfileInteractor();
    interactorVisibleForTesting.presenter = presenter;
    interactorVisibleForTesting.listener = listener;
    interactorVisibleForTesting.network = network;
    interactorVisibleForTesting.driver = driver;
    interactorVisibleForTesting.behavior = behavior;
    interactorVisibleForTesting.stripe = stripe;
    return interactorVisibleForTesting;
  }
}
