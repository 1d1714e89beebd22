/*
 * Supplies an EmptyPresenter by calling the companion's presenter method on every get(), with no
 * dependencies and no caching. The static proxy turns a null return into NullPointerException.
 */
package com.galbetix.driver.module.signedin;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignedInBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory implements Factory<EmptyPresenter> {
  private final SignedInBuilder.Module.Companion module;

  public SignedInBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory(SignedInBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public EmptyPresenter get() {
    return proxyPresenter$app_4_6_0_721_release(module);
  }

  public static SignedInBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory create(
      SignedInBuilder.Module.Companion module) {
    return new SignedInBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory(module);
  }

  /**
   * Static, so callers holding a companion instance can get a presenter without building a
   * factory.
   */
  public static EmptyPresenter proxyPresenter$app_4_6_0_721_release(SignedInBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(instance.presenter$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
