// Stand-in for AutoDispose 0.x com.uber.autodispose.CompletableScoper (gone from AutoDispose 1.4.0):
// used as completable.to(new CompletableScoper(scope)); hands on to AutoDispose.autoDisposable(scope).
package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public class CompletableScoper implements Function<Completable, CompletableSubscribeProxy> {
  private final ScopeProvider scope;

  /**
   * Only a ScopeProvider is accepted; AutoDispose 0.x also took a Maybe scope.
   */
  public CompletableScoper(ScopeProvider scope) {
    this.scope = scope;
  }

  @Override public CompletableSubscribeProxy apply(Completable upstream) {
    return AutoDispose.autoDisposable(scope).apply(upstream);
  }
}
