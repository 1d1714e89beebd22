// Stand-in for AutoDispose 0.x com.uber.autodispose.ObservableScoper (gone from AutoDispose 1.4.0):
// used as observable.to(new ObservableScoper<>(scope)); hands on to AutoDispose.autoDisposable(scope).
package com.uber.autodispose;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ObservableScoper<T> implements Function<Observable<? extends T>, ObservableSubscribeProxy<T>> {
  private final ScopeProvider scope;

  /**
   * Only a ScopeProvider is accepted; AutoDispose 0.x also took a Maybe scope.
   */
  public ObservableScoper(ScopeProvider scope) {
    this.scope = scope;
  }

  @SuppressWarnings("unchecked")
  @Override public ObservableSubscribeProxy<T> apply(Observable<? extends T> upstream) {
    return AutoDispose.<T>autoDisposable(scope).apply((Observable<T>) upstream);
  }
}
