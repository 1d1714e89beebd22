/*
 * Supplies the change-bank router by calling the static router method on ChangeBankBuilder.Module.
 * Unlike a factory that holds a module instance, it keeps only providers. Each get() reads the
 * component, view and interactor providers in that order and passes the values on, and the static
 * proxy adds a null check on the module's result.
 */
package com.galbetix.driver.module.profile.bank.changebank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBankBuilder_Module_Router$app_4_6_0_721_releaseFactory
    implements Factory<ChangeBankRouter> {
  private final Provider<ChangeBankBuilder.Component> componentProvider;

  private final Provider<ChangeBankView> viewProvider;

  private final Provider<ChangeBankInteractor> interactorProvider;

  public ChangeBankBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<ChangeBankBuilder.Component> componentProvider,
      Provider<ChangeBankView> viewProvider,
      Provider<ChangeBankInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChangeBankRouter get() {
    // The component wraps this factory in a DoubleCheck, so in that graph this runs once per
    // component and later calls reuse the first router.
    return proxyRouter$app_4_6_0_721_release(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ChangeBankBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<ChangeBankBuilder.Component> componentProvider,
      Provider<ChangeBankView> viewProvider,
      Provider<ChangeBankInteractor> interactorProvider) {
    return new ChangeBankBuilder_Module_Router$app_4_6_0_721_releaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  public static ChangeBankRouter proxyRouter$app_4_6_0_721_release(
      ChangeBankBuilder.Component component,
      ChangeBankView view,
      ChangeBankInteractor interactor) {
    // A null router from the module method surfaces here as a NullPointerException instead of
    // later at a use site.
    return Preconditions.checkNotNull(
        ChangeBankBuilder.Module.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
