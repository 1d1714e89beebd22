/*
 * Provides EditProfileInteractor.Listener values through a Factory that depends only on a
 * ProfileInteractor provider, because editProfileListener is invoked statically on
 * ProfileBuilder.Module and needs no module instance.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.module.profile.edit.EditProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory implements Factory<EditProfileInteractor.Listener> {
  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory(
      Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditProfileInteractor.Listener get() {
    // Each get() takes a fresh interactor from the provider and routes it through the static proxy
    // below.
    return proxyEditProfileListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static ProfileBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory create(
      Provider<ProfileInteractor> interactorProvider) {
    // Same as the constructor; the provider is stored as given.
    return new ProfileBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static EditProfileInteractor.Listener proxyEditProfileListener$app_4_6_0_721_release(ProfileInteractor interactor) {
    // Rejects a null listener by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(ProfileBuilder.Module.editProfileListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
