/*
 * Supplies the change-bank router by calling the router method on a
 * ChangeBankBuilder.Module.Companion instance that it holds. Each get() call pulls a component, a
 * view and an interactor from its three providers and passes them to the static proxy method. That
 * method runs the module method and rejects a null result.
 */
package com.galbetix.driver.module.profile.bank.changebank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBankBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<ChangeBankRouter> {
  /**
   * Module instance whose router method builds the result; the same instance is reused on every
   * get() call.
   */
  private final ChangeBankBuilder.Module.Companion module;

  private final Provider<ChangeBankBuilder.Component> componentProvider;

  private final Provider<ChangeBankView> viewProvider;

  private final Provider<ChangeBankInteractor> interactorProvider;

  public ChangeBankBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(ChangeBankBuilder.Module.Companion module,
      Provider<ChangeBankBuilder.Component> componentProvider,
      Provider<ChangeBankView> viewProvider, Provider<ChangeBankInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChangeBankRouter get() {
    // Nothing is cached here, so every call runs the module method again unless the providers
    // passed in are caching wrappers.
    return proxyRouter$app_4_6_0_721_release(
        module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ChangeBankBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      ChangeBankBuilder.Module.Companion module,
      Provider<ChangeBankBuilder.Component> componentProvider,
      Provider<ChangeBankView> viewProvider,
      Provider<ChangeBankInteractor> interactorProvider) {
    return new ChangeBankBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
        module, componentProvider, viewProvider, interactorProvider);
  }

  public static ChangeBankRouter proxyRouter$app_4_6_0_721_release(
      ChangeBankBuilder.Module.Companion instance,
      ChangeBankBuilder.Component component,
      ChangeBankView view,
      ChangeBankInteractor interactor) {
    // Throws NullPointerException with this message if the module method returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
