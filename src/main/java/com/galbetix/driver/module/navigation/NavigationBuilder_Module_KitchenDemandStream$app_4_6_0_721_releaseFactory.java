/*
 * Provides a KitchenDemandStream from the static kitchenDemandStream method on
 * NavigationBuilder.Module, which takes no inputs. Because nothing differs between factory
 * instances, create() hands out the one shared INSTANCE. Each get() calls the module method anew
 * and throws NullPointerException if it returns null.
 */
package com.galbetix.driver.module.navigation;

import com.galbetix.driver.common.streams.KitchenDemandStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationBuilder_Module_KitchenDemandStream$app_4_6_0_721_releaseFactory implements Factory<KitchenDemandStream> {
  private static final NavigationBuilder_Module_KitchenDemandStream$app_4_6_0_721_releaseFactory INSTANCE = new NavigationBuilder_Module_KitchenDemandStream$app_4_6_0_721_releaseFactory();

  @Override
  public KitchenDemandStream get() {
    return proxyKitchenDemandStream$app_4_6_0_721_release();
  }

  public static NavigationBuilder_Module_KitchenDemandStream$app_4_6_0_721_releaseFactory create(
      ) {
    return INSTANCE;
  }

  public static KitchenDemandStream proxyKitchenDemandStream$app_4_6_0_721_release() {
    return Preconditions.checkNotNull(NavigationBuilder.Module.kitchenDemandStream$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
