/*
 * Supplies a WorkingRouter by calling router on a held WorkingBuilder.Module.Companion instance
 * with a component, an interactor and a back stack. All three are taken from their providers only
 * when get runs. A null router throws NullPointerException with the message below.
 */
package com.galbetix.driver.module.working;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast"
})
public final class WorkingBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<WorkingRouter> {
  // Instance whose router method builds the router; it is fixed at construction.
  private final WorkingBuilder.Module.Companion module;

  // Provider of the component that is handed to the router, which gives the router access to
  // everything that component exposes.
  private final Provider<WorkingBuilder.Component> componentProvider;

  private final Provider<WorkingInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public WorkingBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      WorkingBuilder.Module.Companion module,
      Provider<WorkingBuilder.Component> componentProvider,
      Provider<WorkingInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  // The providers are called in the order component, interactor, back stack. If the back stack
  // provider asks a parent that returns null, it throws after the first two have been fetched, and
  // no router is created.
  @Override
  public WorkingRouter get() {
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  // Stores the module and the three providers as given; none is resolved until get is called.
  public static WorkingBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      WorkingBuilder.Module.Companion module,
      Provider<WorkingBuilder.Component> componentProvider,
      Provider<WorkingInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new WorkingBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, interactorProvider, backStackProvider);
  }

  // Static form for callers that already hold all four values and want the router plus the null
  // check without any providers.
  public static WorkingRouter proxyRouter$app_4_6_0_721_release(
      WorkingBuilder.Module.Companion instance,
      WorkingBuilder.Component component,
      WorkingInteractor interactor,
      BackStack backStack) {
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
