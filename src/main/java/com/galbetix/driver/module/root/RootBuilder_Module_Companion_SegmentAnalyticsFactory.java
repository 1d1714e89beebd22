/*
 * Supplies SegmentAnalytics by handing a Context to segmentAnalytics(...) on a held
 * RootBuilder.Module.Companion. The Context is pulled only when get() runs. Each call invokes the
 * module method afresh, and any null it returns is turned into an exception.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.utility.SegmentAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_SegmentAnalyticsFactory implements Factory<SegmentAnalytics> {
  private final RootBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public RootBuilder_Module_Companion_SegmentAnalyticsFactory(
      RootBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SegmentAnalytics get() {
    // The Context is fetched per call, so a context provider that fails surfaces here rather than
    // when the factory is built.
    return proxySegmentAnalytics(module, contextProvider.get());
  }

  public static RootBuilder_Module_Companion_SegmentAnalyticsFactory create(
      RootBuilder.Module.Companion module, Provider<Context> contextProvider) {
    return new RootBuilder_Module_Companion_SegmentAnalyticsFactory(module, contextProvider);
  }

  public static SegmentAnalytics proxySegmentAnalytics(RootBuilder.Module.Companion instance,
      Context context) {
    // A null from segmentAnalytics(...) becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.segmentAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
