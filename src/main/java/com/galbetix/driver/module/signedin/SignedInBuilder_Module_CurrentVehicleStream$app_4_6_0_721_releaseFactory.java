/*
 * Supplies a CurrentVehicleStream from a static module method, so it holds no module instance or
 * dependencies, and create() always returns the single INSTANCE. Each get() still calls the module
 * method again, which is why DaggerSignedInBuilder_Component wraps this factory in DoubleCheck to
 * keep one stream per component.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.common.streams.CurrentVehicleStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignedInBuilder_Module_CurrentVehicleStream$app_4_6_0_721_releaseFactory implements Factory<CurrentVehicleStream> {
  private static final SignedInBuilder_Module_CurrentVehicleStream$app_4_6_0_721_releaseFactory INSTANCE = new SignedInBuilder_Module_CurrentVehicleStream$app_4_6_0_721_releaseFactory();

  @Override
  public CurrentVehicleStream get() {
    return proxyCurrentVehicleStream$app_4_6_0_721_release();
  }

  public static SignedInBuilder_Module_CurrentVehicleStream$app_4_6_0_721_releaseFactory create() {
    return INSTANCE;
  }

  public static CurrentVehicleStream proxyCurrentVehicleStream$app_4_6_0_721_release() {
    return Preconditions.checkNotNull(SignedInBuilder.Module.currentVehicleStream$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
