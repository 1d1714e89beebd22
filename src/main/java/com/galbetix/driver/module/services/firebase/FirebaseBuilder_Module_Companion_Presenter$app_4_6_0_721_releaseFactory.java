/*
 * Supplies an EmptyPresenter by calling the Companion instance's presenter method, which takes no
 * inputs. The only state is the module reference stored by the constructor or create().
 */
package com.galbetix.driver.module.services.firebase;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory implements Factory<EmptyPresenter> {
  private final FirebaseBuilder.Module.Companion module;

  public FirebaseBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory(
      FirebaseBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public EmptyPresenter get() {
    // No providers are consulted, so the result depends only on the stored module.
    return proxyPresenter$app_4_6_0_721_release(module);
  }

  public static FirebaseBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory create(
      FirebaseBuilder.Module.Companion module) {
    return new FirebaseBuilder_Module_Companion_Presenter$app_4_6_0_721_releaseFactory(module);
  }

  public static EmptyPresenter proxyPresenter$app_4_6_0_721_release(
      FirebaseBuilder.Module.Companion instance) {
    // A null presenter is turned into a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNull(instance. presenter$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
