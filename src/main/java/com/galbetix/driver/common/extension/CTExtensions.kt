/*
 * Helpers for reading Retrofit HTTP failures and toggling view visibility. apiError parses an
 * HttpException's error body as JSON into CTApiError with the shared Gson. response and statusCode
 * expose the raw response and its code. Each of the three returns null for a throwable that is not
 * an HttpException.
 */
package com.galbetix.driver.common.extension

import android.view.View
import com.galbetix.toolkit.api.adapters.GsonProvider
import com.galbetix.toolkit.api.response.CTApiError
import retrofit2.HttpException
import retrofit2.Response

fun Throwable.apiError(): CTApiError? {
    var apiError: CTApiError? = null

    if (this is HttpException) {
        this.response()?.errorBody()?.let { body ->
            try {
                // Any parse or read failure is swallowed, leaving the result null.
                apiError = GsonProvider.gson.fromJson(
                    body.string(), CTApiError::class.java
                )
            } catch (ignored: Exception) {
                // Parsing and mapping errors are ignored.
            }
        }
    }
    return apiError
}

fun Throwable.response(): Response<*>? {
    return if (this is HttpException) {
        response()
    } else null
}

fun Throwable.statusCode(): Int? {
    return this.response()?.code()
}

fun View.visibleIfTrue(condition: Boolean) {
    // GONE removes the view from layout; only invisibleIfTrue keeps its space.
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.goneIfTrue(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

fun View.invisibleIfTrue(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}
