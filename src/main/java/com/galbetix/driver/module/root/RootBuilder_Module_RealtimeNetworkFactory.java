/*
 * Supplies the RealtimeNetwork binding by calling the static RootBuilder.Module.realtimeNetwork()
 * method. It needs no inputs, so one shared factory object serves every request, while each get()
 * still calls the module method afresh.
 */
package com.galbetix.driver.module.root;

import com.galbetix.toolkit.api.network.RealtimeNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_RealtimeNetworkFactory implements Factory<RealtimeNetwork> {
  private static final RootBuilder_Module_RealtimeNetworkFactory INSTANCE = new RootBuilder_Module_RealtimeNetworkFactory();

  @Override
  public RealtimeNetwork get() {
    return proxyRealtimeNetwork();
  }

  public static RootBuilder_Module_RealtimeNetworkFactory create() {
    return INSTANCE;
  }

  public static RealtimeNetwork proxyRealtimeNetwork() {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, so null never reaches the graph.
    return Preconditions.checkNotNull(
        RootBuilder.Module.realtimeNetwork(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
