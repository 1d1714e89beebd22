/*
 * Supplies a ChangeBankInteractor.Listener to Dagger by asking a held HomeBuilder.Module.Companion
 * to build one from a HomeInteractor. get() takes the interactor from its provider and passes both
 * to the static proxy method. That method calls the module and rejects a null result. The
 * constructor and create() wire the same two inputs.
 */
package com.galbetix.driver.module.home;

import com.galbetix.driver.module.profile.bank.changebank.ChangeBankInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_Companion_ChangeBankListener$app_4_6_0_721_releaseFactory implements Factory<ChangeBankInteractor.Listener> {
  /**
   * Module instance whose changeBankListener method builds the listener; the same instance serves
   * every get() call.
   */
  private final HomeBuilder.Module.Companion module;
  private final Provider<HomeInteractor> interactorProvider;

  public HomeBuilder_Module_Companion_ChangeBankListener$app_4_6_0_721_releaseFactory(HomeBuilder.Module.Companion module,
      Provider<HomeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChangeBankInteractor.Listener get() {
    // Nothing is cached here: each call queries interactorProvider again and reruns the module
    // method, so whether listeners are shared depends on how those are scoped.
    return proxyChangeBankListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static HomeBuilder_Module_Companion_ChangeBankListener$app_4_6_0_721_releaseFactory create(
      HomeBuilder.Module.Companion module, Provider<HomeInteractor> interactorProvider) {
    return new HomeBuilder_Module_Companion_ChangeBankListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static ChangeBankInteractor.Listener proxyChangeBankListener$app_4_6_0_721_release(HomeBuilder.Module.Companion instance,
      HomeInteractor interactor) {
    // A null from the module becomes a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(instance.changeBankListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
