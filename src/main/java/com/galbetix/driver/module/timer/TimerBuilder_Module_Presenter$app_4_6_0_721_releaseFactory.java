/*
 * Supplies an EmptyPresenter from the static presenter method on TimerBuilder.Module. The factory
 * has no inputs, so one shared INSTANCE serves every create call. Caching the presenter itself is
 * left to callers, such as the DoubleCheck wrapper in DaggerTimerBuilder_Component.
 */
package com.galbetix.driver.module.timer;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimerBuilder_Module_Presenter$app_4_6_0_721_releaseFactory implements Factory<EmptyPresenter> {
  private static final TimerBuilder_Module_Presenter$app_4_6_0_721_releaseFactory INSTANCE = new TimerBuilder_Module_Presenter$app_4_6_0_721_releaseFactory();

  @Override
  public EmptyPresenter get() {
    return proxyPresenter$app_4_6_0_721_release();
  }

  public static TimerBuilder_Module_Presenter$app_4_6_0_721_releaseFactory create() {
    return INSTANCE;
  }

  public static EmptyPresenter proxyPresenter$app_4_6_0_721_release() {
    return Preconditions.checkNotNull(TimerBuilder.Module.presenter$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
