// Stand-in for AutoDispose 0.x com.uber.autodispose.SingleScoper (gone from AutoDispose 1.4.0):
// used as single.to(new SingleScoper<>(scope)); hands on to AutoDispose.autoDisposable(scope).
package com.uber.autodispose;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class SingleScoper<T> implements Function<Single<? extends T>, SingleSubscribeProxy<T>> {
  private final ScopeProvider scope;

  /**
   * Only a ScopeProvider is accepted; AutoDispose 0.x also took a Maybe scope.
   */
  public SingleScoper(ScopeProvider scope) {
    this.scope = scope;
  }

  @SuppressWarnings("unchecked")
  @Override public SingleSubscribeProxy<T> apply(Single<? extends T> upstream) {
    return AutoDispose.<T>autoDisposable(scope).apply((Single<T>) upstream);
  }
}
