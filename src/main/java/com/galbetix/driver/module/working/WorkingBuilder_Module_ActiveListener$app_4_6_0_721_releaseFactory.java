/*
 * Supplies an ActiveInteractor.Listener. Each get takes the interactor from the given provider and
 * passes it to the static activeListener function of WorkingBuilder.Module, throwing
 * NullPointerException if that function returns null.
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
public final class WorkingBuilder_Module_ActiveListener$app_4_6_0_721_releaseFactory implements Factory<ActiveInteractor.Listener> {
  private final Provider<WorkingInteractor> interactorProvider;

  public WorkingBuilder_Module_ActiveListener$app_4_6_0_721_releaseFactory(
      Provider<WorkingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // Nothing is cached here: every get calls the provider and the module function again. The
  // component gets a single listener only because it wraps this factory in DoubleCheck.
  @Override
  public ActiveInteractor.Listener get() {
    return proxyActiveListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static WorkingBuilder_Module_ActiveListener$app_4_6_0_721_releaseFactory create(
      Provider<WorkingInteractor> interactorProvider) {
    return new WorkingBuilder_Module_ActiveListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  // Static form that takes an interactor directly, so callers can build a listener without a
  // Provider.
  public static ActiveInteractor.Listener proxyActiveListener$app_4_6_0_721_release(
      WorkingInteractor interactor) {
    return Preconditions.checkNotNull(
        WorkingBuilder.Module.activeListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
