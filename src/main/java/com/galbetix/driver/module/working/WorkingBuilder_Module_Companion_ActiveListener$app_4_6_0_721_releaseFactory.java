/*
 * Supplies an ActiveInteractor.Listener by calling activeListener on a held
 * WorkingBuilder.Module.Companion instance. The interactor is taken from the provider at the
 * moment get runs. A null result throws NullPointerException with the message below, and so does a
 * null module, because the method is then called on null.
 */
package com.galbetix.driver.module.working;

import com.galbetix.driver.module.working.active.ActiveInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast"
})
public final class WorkingBuilder_Module_Companion_ActiveListener$app_4_6_0_721_releaseFactory implements Factory<ActiveInteractor.Listener> {
  // Instance whose method produces the listener; it is fixed at construction.
  private final WorkingBuilder.Module.Companion module;

  private final Provider<WorkingInteractor> interactorProvider;

  public WorkingBuilder_Module_Companion_ActiveListener$app_4_6_0_721_releaseFactory(
      WorkingBuilder.Module.Companion module, Provider<WorkingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  // Nothing is cached: each call asks the provider for the interactor and asks the module for a
  // listener again.
  @Override
  public ActiveInteractor.Listener get() {
    return proxyActiveListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static WorkingBuilder_Module_Companion_ActiveListener$app_4_6_0_721_releaseFactory create(
      WorkingBuilder.Module.Companion module, Provider<WorkingInteractor> interactorProvider) {
    return new WorkingBuilder_Module_Companion_ActiveListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  // Static form that takes the module and the interactor directly, without a Provider.
  public static ActiveInteractor.Listener proxyActiveListener$app_4_6_0_721_release(
      WorkingBuilder.Module.Companion instance, WorkingInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.activeListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
