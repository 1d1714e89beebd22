/*
 * Supplies an EditProfileInteractor.Listener through the static
 * HomeBuilder.Module.editProfileListener method. No module instance is held, so the only state is
 * the HomeInteractor provider. get() resolves that provider and calls the static proxy method,
 * which checks the result for null.
 */
package com.galbetix.driver.module.home;

import com.galbetix.driver.module.profile.edit.EditProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory implements Factory<EditProfileInteractor.Listener> {
  /**
   * Sole dependency; it is resolved on each get() and not when the factory is built.
   */
  private final Provider<HomeInteractor> interactorProvider;

  public HomeBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory(
      Provider<HomeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditProfileInteractor.Listener get() {
    // A new call to the module method happens for every request.
    return proxyEditProfileListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static HomeBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory create(
      Provider<HomeInteractor> interactorProvider) {
    return new HomeBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static EditProfileInteractor.Listener proxyEditProfileListener$app_4_6_0_721_release(HomeInteractor interactor) {
    // A static call, so no module object is needed; a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(HomeBuilder.Module.editProfileListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
