/*
 * Supplies an EmptyPresenter from the static presenter method on FirebaseBuilder.Module. With no
 * fields and no dependencies, the factory exists as one shared INSTANCE that create() always
 * returns.
 */
package com.galbetix.driver.module.services.firebase;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseBuilder_Module_Presenter$app_4_6_0_721_releaseFactory implements Factory<EmptyPresenter> {
  /**
   * One object is enough because the factory holds no state; create() returns this same instance
   * every time.
   */
  private static final FirebaseBuilder_Module_Presenter$app_4_6_0_721_releaseFactory INSTANCE = new FirebaseBuilder_Module_Presenter$app_4_6_0_721_releaseFactory();

  @Override
  public EmptyPresenter get() {
    return proxyPresenter$app_4_6_0_721_release();
  }

  public static FirebaseBuilder_Module_Presenter$app_4_6_0_721_releaseFactory create() {
    return INSTANCE;
  }

  public static EmptyPresenter proxyPresenter$app_4_6_0_721_release() {
    // The module method takes no inputs, and a null result is turned into a NullPointerException.
    return Preconditions.checkNotNull(FirebaseBuilder.Module.presenter$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
