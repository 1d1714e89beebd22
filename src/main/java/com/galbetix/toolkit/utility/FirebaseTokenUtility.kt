/*
 * Wraps the Firebase instance-ID lookup in an RxJava Single that emits the token once the task
 * completes.
 */
package com.galbetix.toolkit.utility

import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Single
import javax.inject.Inject

class FirebaseTokenUtility @Inject constructor() {

    fun getInstanceId(): Single<String> {
        return Single.create { emitter ->
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                try {
                    val token = task.result?.token

                    if (token != null) {
                        emitter.onSuccess(token)
                    } else {
                        // A completed task without a token fails with the task's own exception, or
                        // with a generic Throwable when there is none.
                        emitter.onError(task.exception ?: Throwable("Failed to get token"))
                    }
                } catch (ex: Exception) {
                    emitter.onError(ex)
                }
            }
        }
    }
}
