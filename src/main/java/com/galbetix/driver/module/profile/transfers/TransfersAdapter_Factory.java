/*
 * Supplies TransfersAdapter objects, making a new one on each get or newTransfersAdapter call,
 * while create always returns the one shared factory.
 */
package com.galbetix.driver.module.profile.transfers;

import dagger.internal.Factory;

public final class TransfersAdapter_Factory implements Factory<TransfersAdapter> {
  private static final TransfersAdapter_Factory INSTANCE = new TransfersAdapter_Factory();

  @Override
  public TransfersAdapter get() {
    return new TransfersAdapter();
  }

  public static TransfersAdapter_Factory create() {
    return INSTANCE;
  }

  public static TransfersAdapter newTransfersAdapter() {
    return new TransfersAdapter();
  }
}
