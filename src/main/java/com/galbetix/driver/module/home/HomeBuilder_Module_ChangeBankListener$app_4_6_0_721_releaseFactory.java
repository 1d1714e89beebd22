/*
 * Produces the change-bank listener by passing the home interactor from its provider to the
 * module's static changeBankListener method. get does this anew on each call, and the home
 * component wraps the factory in DoubleCheck so that one listener exists per component.
 */
package com.galbetix.driver.module.home;

import com.galbetix.driver.module.profile.bank.changebank.ChangeBankInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_ChangeBankListener$app_4_6_0_721_releaseFactory implements Factory<ChangeBankInteractor.Listener> {
  private final Provider<HomeInteractor> interactorProvider;

  public HomeBuilder_Module_ChangeBankListener$app_4_6_0_721_releaseFactory(Provider<HomeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChangeBankInteractor.Listener get() {
    return proxyChangeBankListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static HomeBuilder_Module_ChangeBankListener$app_4_6_0_721_releaseFactory create(
      Provider<HomeInteractor> interactorProvider) {
    return new HomeBuilder_Module_ChangeBankListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  /**
   * Throws NullPointerException with a fixed message if the module method returns null, so callers
   * never receive a null listener.
   */
  public static ChangeBankInteractor.Listener proxyChangeBankListener$app_4_6_0_721_release(HomeInteractor interactor) {
    return Preconditions.checkNotNull(
        HomeBuilder.Module.changeBankListener$app_4_6_0_721_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
