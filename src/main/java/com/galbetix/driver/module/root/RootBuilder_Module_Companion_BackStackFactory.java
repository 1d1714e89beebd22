/*
 * Supplies a BackStack the way RootBuilder_Module_BackStackFactory does, but calls backStack on a
 * RootBuilder.Module.Companion instance held by the factory rather than on a static method. Each
 * get() reads the view provider again and calls the module afresh.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_BackStackFactory implements Factory<BackStack> {
  private final RootBuilder.Module.Companion module;

  private final Provider<RootView> rootViewProvider;

  public RootBuilder_Module_Companion_BackStackFactory(
      RootBuilder.Module.Companion module, Provider<RootView> rootViewProvider) {
    this.module = module;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BackStack get() {
    return proxyBackStack(module, rootViewProvider.get());
  }

  public static RootBuilder_Module_Companion_BackStackFactory create(
      RootBuilder.Module.Companion module, Provider<RootView> rootViewProvider) {
    return new RootBuilder_Module_Companion_BackStackFactory(module, rootViewProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException carrying this message rather than
   * a null dependency.
   */
  public static BackStack proxyBackStack(RootBuilder.Module.Companion instance, RootView rootView) {
    return Preconditions.checkNotNull(
        instance.backStack(rootView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
