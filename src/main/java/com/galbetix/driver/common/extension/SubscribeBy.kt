/*
 * Kotlin lambdas are wrapped in the Consumer and Action objects that the AutoDispose proxies'
 * subscribe overloads take, and the Disposable is returned. The three stubs are shared by every
 * call that leaves a parameter out.
 */
package com.galbetix.driver.common.extension

import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

/*
 * Named-argument subscribe for AutoDispose proxies, with the same defaults as rxkotlin's
 * subscribeBy: a missing onError hands the error to RxJavaPlugins wrapped in
 * OnErrorNotImplementedException, and the last parameter (onNext, onSuccess or onComplete) can be
 * passed as a trailing lambda.
 */

private val onNextStub: (Any?) -> Unit = {}
/**
 * The error is not dropped. With no RxJavaPlugins error handler installed, RxJava passes it to the
 * thread's uncaught-exception handler.
 */
private val onErrorStub: (Throwable) -> Unit = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }
private val onCompleteStub: () -> Unit = {}

/**
 * The (Any?) -> Unit stub is accepted as a (T) -> Unit because function parameter types are
 * contravariant. Putting onNext last is what lets a trailing lambda fill it.
 */
fun <T> ObservableSubscribeProxy<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onNext: (T) -> Unit = onNextStub
): Disposable = subscribe(Consumer<T> { onNext(it) }, Consumer<Throwable> { onError(it) }, Action { onComplete() })

/**
 * Single has no completion callback, so onSuccess reuses the onNext stub.
 */
fun <T> SingleSubscribeProxy<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = onNextStub
): Disposable = subscribe(Consumer<T> { onSuccess(it) }, Consumer<Throwable> { onError(it) })

/**
 * The proxy's subscribe takes the Action first and the error Consumer second, the reverse of the
 * named parameters here.
 */
fun CompletableSubscribeProxy.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub
): Disposable = subscribe(Action { onComplete() }, Consumer<Throwable> { onError(it) })
