/*
 * Supplies PastJobAdapter instances: get and newPastJobAdapter each return a new adapter, while
 * create always returns one shared factory.
 */
package com.galbetix.driver.module.history;

import dagger.internal.Factory;

public final class PastJobAdapter_Factory implements Factory<PastJobAdapter> {
  private static final PastJobAdapter_Factory INSTANCE = new PastJobAdapter_Factory();

  @Override
  public PastJobAdapter get() {
    return new PastJobAdapter();
  }

  public static PastJobAdapter_Factory create() {
    return INSTANCE;
  }

  public static PastJobAdapter newPastJobAdapter() {
    return new PastJobAdapter();
  }
}
