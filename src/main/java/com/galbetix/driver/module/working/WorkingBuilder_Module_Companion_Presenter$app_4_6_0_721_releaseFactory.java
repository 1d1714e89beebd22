/*
 * Supplies an EmptyPresenter by calling presenter on a held WorkingBuilder.Module.Companion
 * instance, with no other inputs, and throws NullPointerException if that call returns null.
 */
package com.galbetix.driver.module.working;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast"
})
public final class WorkingBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory implements Factory<EmptyPresenter> {
  private final WorkingBuilder.Module.Companion module;

  public WorkingBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory(
      WorkingBuilder.Module.Companion module) {
    this.module = module;
  }

  // Each call asks the module again, so whether callers share one presenter depends on the
  // module's method or on a caching wrapper.
  @Override
  public EmptyPresenter get() {
    return proxyPresenter$app_4_6_0_721_release(module);
  }

  public static WorkingBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory create(
      WorkingBuilder.Module.Companion module) {
    return new WorkingBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory(module);
  }

  // Static form that takes the module directly, without a factory object.
  public static EmptyPresenter proxyPresenter$app_4_6_0_721_release(
      WorkingBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(
        instance.presenter$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
