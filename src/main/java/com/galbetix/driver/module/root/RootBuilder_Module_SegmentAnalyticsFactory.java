/*
 * Produces SegmentAnalytics from an Android Context. get() takes the context from its provider,
 * hands it to RootBuilder.Module.segmentAnalytics, then rejects a null result. Nothing is cached
 * here, so each get() builds through the module method again.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.utility.SegmentAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_SegmentAnalyticsFactory implements Factory<SegmentAnalytics> {
  private final Provider<Context> contextProvider;

  public RootBuilder_Module_SegmentAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SegmentAnalytics get() {
    return proxySegmentAnalytics(contextProvider.get());
  }

  public static RootBuilder_Module_SegmentAnalyticsFactory create(Provider<Context> contextProvider) {
    return new RootBuilder_Module_SegmentAnalyticsFactory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use this static entry without a Provider; the null
   * check still applies.
   */
  public static SegmentAnalytics proxySegmentAnalytics(Context context) {
    return Preconditions.checkNotNull(
        RootBuilder.Module.segmentAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
