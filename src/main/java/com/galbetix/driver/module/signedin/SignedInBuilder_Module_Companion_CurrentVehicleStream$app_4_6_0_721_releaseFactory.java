/*
 * Supplies a CurrentVehicleStream by calling the current-vehicle-stream method on the companion
 * instance this factory holds. get() and the static proxy follow the same path, and the proxy
 * throws NullPointerException if that method returns null. Nothing is cached, so each get()
 * returns whatever the module method gives on that call.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.common.streams.CurrentVehicleStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignedInBuilder_Module_Companion_CurrentVehicleStream$app_4_6_0_721_releaseFactory implements Factory<CurrentVehicleStream> {
  /**
   * Taken through create() or the constructor and used on every get().
   */
  private final SignedInBuilder.Module.Companion module;

  public SignedInBuilder_Module_Companion_CurrentVehicleStream$app_4_6_0_721_releaseFactory(
      SignedInBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public CurrentVehicleStream get() {
    return proxyCurrentVehicleStream$app_4_6_0_721_release(module);
  }

  public static SignedInBuilder_Module_Companion_CurrentVehicleStream$app_4_6_0_721_releaseFactory create(
      SignedInBuilder.Module.Companion module) {
    return new SignedInBuilder_Module_Companion_CurrentVehicleStream$app_4_6_0_721_releaseFactory(module);
  }

  public static CurrentVehicleStream proxyCurrentVehicleStream$app_4_6_0_721_release(
      SignedInBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(instance.currentVehicleStream$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
