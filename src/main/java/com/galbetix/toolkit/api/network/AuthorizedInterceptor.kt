/*
 * Stamps every outgoing request with bearer auth and a fixed User-Agent.
 */
package com.galbetix.toolkit.api.network

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizedInterceptor(
        var authToken: String)
    : Interceptor
{
    override fun intercept(chain: Interceptor.Chain): Response
    {
        val original = chain.request()

        // header() replaces any value already set; authToken is read on each call, so reassigning
        // it affects later requests.
        val request = original.newBuilder()
                .header("Authorization", "Bearer $authToken")
                .header("User-Agent", "driver-android 4.6.0 (721)")
                .build()

        return chain.proceed(request)
    }
}
