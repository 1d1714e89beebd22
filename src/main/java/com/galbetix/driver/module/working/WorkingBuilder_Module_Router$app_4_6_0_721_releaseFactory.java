/*
 * Builds the WorkingRouter from three providers: the WorkingBuilder.Component, the
 * WorkingInteractor and the BackStack. get resolves each provider and passes the results to the
 * static proxy method. That method delegates to WorkingBuilder.Module.router$app_4_6_0_721_release
 * and rejects a null router. The factory keeps no router between calls, so any caching must come
 * from a wrapper around it.
 */
package com.galbetix.driver.module.working;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkingBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<WorkingRouter> {
  private final Provider<WorkingBuilder.Component> componentProvider;

  private final Provider<WorkingInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public WorkingBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<WorkingBuilder.Component> componentProvider, 
      Provider<WorkingInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public WorkingRouter get() {
    // Arguments are evaluated left to right, so a failure in componentProvider surfaces before the
    // interactor or back stack is requested.
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static WorkingBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<WorkingBuilder.Component> componentProvider, 
      Provider<WorkingInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new WorkingBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, interactorProvider, backStackProvider);
  }

  public static WorkingRouter proxyRouter$app_4_6_0_721_release(
      WorkingBuilder.Component component, 
      WorkingInteractor interactor, 
      BackStack backStack) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null router reaching callers.
    return Preconditions.checkNotNull(WorkingBuilder.Module.router$app_4_6_0_721_release(component, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
