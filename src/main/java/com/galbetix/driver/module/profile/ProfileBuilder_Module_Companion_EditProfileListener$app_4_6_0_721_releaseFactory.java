/*
 * Provides EditProfileInteractor.Listener objects through a Dagger Factory. Its get() takes a
 * ProfileInteractor from the stored provider and hands it to the companion module instance held in
 * the module field, then returns whatever listener that method builds.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.module.profile.edit.EditProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_Companion_EditProfileListener$app_4_6_0_721_releaseFactory implements Factory<EditProfileInteractor.Listener> {
  private final ProfileBuilder.Module.Companion module;

  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_Companion_EditProfileListener$app_4_6_0_721_releaseFactory(ProfileBuilder.Module.Companion module,
      Provider<ProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditProfileInteractor.Listener get() {
    return proxyEditProfileListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores both arguments unchanged and does no null
   * checks of its own.
   */
  public static ProfileBuilder_Module_Companion_EditProfileListener$app_4_6_0_721_releaseFactory create(ProfileBuilder.Module.Companion module,
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfileBuilder_Module_Companion_EditProfileListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static EditProfileInteractor.Listener proxyEditProfileListener$app_4_6_0_721_release(ProfileBuilder.Module.Companion instance,
      ProfileInteractor interactor) {
    // A null from editProfileListener makes checkNotNull throw a NullPointerException with this
    // message instead of returning.
    return Preconditions.checkNotNull(instance.editProfileListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
