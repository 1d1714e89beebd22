/*
 * Yields ReferralInteractor.Listener objects by resolving a ProfileInteractor and handing it to
 * the static referralListener method on ProfileBuilder.Module; the proxy lets that call be made
 * without a factory.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.module.profile.referral.ReferralInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_ReferralListener$app_4_6_0_721_releaseFactory implements Factory<ReferralInteractor.Listener> {
  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_ReferralListener$app_4_6_0_721_releaseFactory(
      Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReferralInteractor.Listener get() {
    // No result is kept between calls, so each get() reaches the module method again.
    return proxyReferralListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static ProfileBuilder_Module_ReferralListener$app_4_6_0_721_releaseFactory create(
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfileBuilder_Module_ReferralListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static ReferralInteractor.Listener proxyReferralListener$app_4_6_0_721_release(ProfileInteractor interactor) {
    // A null from referralListener becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ProfileBuilder.Module.referralListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
