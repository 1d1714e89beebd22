/*
 * Supplies the EmptyPresenter for the working module by calling
 * WorkingBuilder.Module.presenter$app_4_6_0_721_release, which takes no inputs, so create hands
 * every caller the one shared INSTANCE.
 */
package com.galbetix.driver.module.working;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkingBuilder_Module_Presenter$app_4_6_0_721_releaseFactory implements Factory<EmptyPresenter> {
  private static final WorkingBuilder_Module_Presenter$app_4_6_0_721_releaseFactory INSTANCE = new WorkingBuilder_Module_Presenter$app_4_6_0_721_releaseFactory();

  @Override
  public EmptyPresenter get() {
    return proxyPresenter$app_4_6_0_721_release();
  }

  public static WorkingBuilder_Module_Presenter$app_4_6_0_721_releaseFactory create() {
    return INSTANCE;
  }

  public static EmptyPresenter proxyPresenter$app_4_6_0_721_release() {
    // This factory adds no caching, only the null check; whether repeated get calls return one
    // presenter depends on the module method.
    return Preconditions.checkNotNull(WorkingBuilder.Module.presenter$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
