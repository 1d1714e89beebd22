/*
 * Supplies an EmptyPresenter by calling presenter on a stored TimerBuilder.Module.Companion
 * object. get delegates to the static proxy, which throws NullPointerException if that method
 * returns null. Nothing is cached here, so each get calls the module method again.
 */
package com.galbetix.driver.module.timer;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimerBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory implements Factory<EmptyPresenter> {
  private final TimerBuilder.Module.Companion module;

  public TimerBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory(TimerBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public EmptyPresenter get() {
    return proxyPresenter$app_4_6_0_721_release(module);
  }

  public static TimerBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory create(TimerBuilder.Module.Companion module) {
    return new TimerBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory(module);
  }

  public static EmptyPresenter proxyPresenter$app_4_6_0_721_release(TimerBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(instance.presenter$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
