/*
 * Produces TransfersInteractor.Listener objects by calling the static transfersListener method on
 * ProfileBuilder.Module with a ProfileInteractor resolved from the single stored provider, then
 * checking that the result is not null.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.module.profile.transfers.TransfersInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_TransfersListener$app_4_6_0_721_releaseFactory implements Factory<TransfersInteractor.Listener> {
  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_TransfersListener$app_4_6_0_721_releaseFactory(
      Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TransfersInteractor.Listener get() {
    // Resolves a new interactor reference on each call; the factory keeps no state besides the
    // provider.
    return proxyTransfersListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static ProfileBuilder_Module_TransfersListener$app_4_6_0_721_releaseFactory create(
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfileBuilder_Module_TransfersListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static TransfersInteractor.Listener proxyTransfersListener$app_4_6_0_721_release(ProfileInteractor interactor) {
    // A null return from transfersListener throws NullPointerException with this message.
    return Preconditions.checkNotNull(ProfileBuilder.Module.transfersListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
