/*
 * Hands out TransfersInteractor.Listener instances by calling transfersListener on a stored
 * companion module with a freshly resolved ProfileInteractor, then making sure the result is not
 * null.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.module.profile.transfers.TransfersInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_Companion_TransfersListener$app_4_6_0_721_releaseFactory implements Factory<TransfersInteractor.Listener> {
  /**
   * Module instance whose transfersListener method builds the listener; the factory never replaces
   * it after construction.
   */
  private final ProfileBuilder.Module.Companion module;

  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_Companion_TransfersListener$app_4_6_0_721_releaseFactory(ProfileBuilder.Module.Companion module,
      Provider<ProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TransfersInteractor.Listener get() {
    // No caching: each get() resolves the interactor and invokes the module method again.
    return proxyTransfersListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static ProfileBuilder_Module_Companion_TransfersListener$app_4_6_0_721_releaseFactory create(ProfileBuilder.Module.Companion module,
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfileBuilder_Module_Companion_TransfersListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static TransfersInteractor.Listener proxyTransfersListener$app_4_6_0_721_release(ProfileBuilder.Module.Companion instance,
      ProfileInteractor interactor) {
    // If transfersListener returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.transfersListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
