/*
 * Supplies a RealtimeNetwork by calling realtimeNetwork() on a held RootBuilder.Module.Companion.
 * The module is the only input, so construction stores nothing else.
 */
package com.galbetix.driver.module.root;

import com.galbetix.toolkit.api.network.RealtimeNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_Companion_RealtimeNetworkFactory implements Factory<RealtimeNetwork> {
  private final RootBuilder.Module.Companion module;

  public RootBuilder_Module_Companion_RealtimeNetworkFactory(RootBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public RealtimeNetwork get() {
    // Nothing is stored between calls, so each get() asks the module again.
    return proxyRealtimeNetwork(module);
  }

  public static RootBuilder_Module_Companion_RealtimeNetworkFactory create(
      RootBuilder.Module.Companion module) {
    return new RootBuilder_Module_Companion_RealtimeNetworkFactory(module);
  }

  public static RealtimeNetwork proxyRealtimeNetwork(RootBuilder.Module.Companion instance) {
    // A null from realtimeNetwork() becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.realtimeNetwork(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
