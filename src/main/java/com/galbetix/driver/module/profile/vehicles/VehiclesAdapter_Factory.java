/*
 * Hands out VehiclesAdapter instances: create() always returns the one shared factory, but get()
 * and newVehiclesAdapter() build a new adapter on each call.
 */
package com.galbetix.driver.module.profile.vehicles;

import dagger.internal.Factory;

public final class VehiclesAdapter_Factory implements Factory<VehiclesAdapter> {
  private static final VehiclesAdapter_Factory INSTANCE = new VehiclesAdapter_Factory();

  @Override
  public VehiclesAdapter get() {
    return new VehiclesAdapter();
  }

  public static VehiclesAdapter_Factory create() {
    return INSTANCE;
  }

  public static VehiclesAdapter newVehiclesAdapter() {
    return new VehiclesAdapter();
  }
}
