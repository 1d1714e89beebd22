/*
 * Adapts the module companion's kitchen demand stream method to Dagger's Factory interface. get()
 * delegates to the static proxy, which calls the companion each time and throws
 * NullPointerException if it returns null. The factory itself caches nothing, so one shared stream
 * needs a caching provider wrapped around it.
 */
package com.galbetix.driver.module.navigation;

import com.galbetix.driver.common.streams.KitchenDemandStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class NavigationBuilder_Module_Companion_KitchenDemandStream$app_4_6_0_721_releaseFactory implements Factory<KitchenDemandStream> {
  private final NavigationBuilder.Module.Companion module;

  public NavigationBuilder_Module_Companion_KitchenDemandStream$app_4_6_0_721_releaseFactory(
      NavigationBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public KitchenDemandStream get() {
    return proxyKitchenDemandStream$app_4_6_0_721_release(module);
  }

  public static NavigationBuilder_Module_Companion_KitchenDemandStream$app_4_6_0_721_releaseFactory create(
      NavigationBuilder.Module.Companion module) {
    return new NavigationBuilder_Module_Companion_KitchenDemandStream$app_4_6_0_721_releaseFactory(module);
  }

  /**
   * Static, so code holding the companion can obtain a null-checked stream without creating a
   * factory instance.
   */
  public static KitchenDemandStream proxyKitchenDemandStream$app_4_6_0_721_release(
      NavigationBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(instance.kitchenDemandStream$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
