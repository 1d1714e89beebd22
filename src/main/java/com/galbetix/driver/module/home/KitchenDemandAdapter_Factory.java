/*
 * Supplies KitchenDemandAdapter objects through the adapter's no-argument constructor. create()
 * hands out one shared, stateless factory, while get() and newKitchenDemandAdapter() build a new
 * adapter on every call.
 */
package com.galbetix.driver.module.home;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class KitchenDemandAdapter_Factory implements Factory<KitchenDemandAdapter> {
  private static final KitchenDemandAdapter_Factory INSTANCE = new KitchenDemandAdapter_Factory();

  @Override
  public KitchenDemandAdapter get() {
    return new KitchenDemandAdapter();
  }

  public static KitchenDemandAdapter_Factory create() {
    return INSTANCE;
  }

  public static KitchenDemandAdapter newKitchenDemandAdapter() {
    return new KitchenDemandAdapter();
  }
}
