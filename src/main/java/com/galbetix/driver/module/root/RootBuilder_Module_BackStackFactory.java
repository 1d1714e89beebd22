/*
 * Supplies a BackStack by passing the view from its provider to RootBuilder.Module.backStack on
 * each get(); it does no caching itself, so the component wraps it in DoubleCheck to keep one
 * instance.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_BackStackFactory implements Factory<BackStack> {
  private final Provider<RootView> rootViewProvider;

  public RootBuilder_Module_BackStackFactory(Provider<RootView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BackStack get() {
    return proxyBackStack(rootViewProvider.get());
  }

  public static RootBuilder_Module_BackStackFactory create(Provider<RootView> rootViewProvider) {
    return new RootBuilder_Module_BackStackFactory(rootViewProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static BackStack proxyBackStack(RootView rootView) {
    return Preconditions.checkNotNull(
        RootBuilder.Module.backStack(rootView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
