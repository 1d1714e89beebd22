/*
 * Builds ReferralInteractor.Listener values on demand: get() resolves a ProfileInteractor and
 * calls referralListener on the held companion module, and the static proxy method makes that same
 * call without needing a factory instance.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.module.profile.referral.ReferralInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_Companion_ReferralListener$app_4_6_0_721_releaseFactory implements Factory<ReferralInteractor.Listener> {
  /**
   * Companion instance whose referralListener method does the actual construction.
   */
  private final ProfileBuilder.Module.Companion module;

  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_Companion_ReferralListener$app_4_6_0_721_releaseFactory(ProfileBuilder.Module.Companion module,
      Provider<ProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReferralInteractor.Listener get() {
    // The provider lookup happens on each call, so how long a listener lives depends on how
    // interactorProvider and the module method are scoped, not on this factory.
    return proxyReferralListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static ProfileBuilder_Module_Companion_ReferralListener$app_4_6_0_721_releaseFactory create(ProfileBuilder.Module.Companion module,
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfileBuilder_Module_Companion_ReferralListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static ReferralInteractor.Listener proxyReferralListener$app_4_6_0_721_release(ProfileBuilder.Module.Companion instance,
      ProfileInteractor interactor) {
    // Throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(instance.referralListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
