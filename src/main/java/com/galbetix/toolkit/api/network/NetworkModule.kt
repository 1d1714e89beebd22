/*
 * Dagger module that turns Retrofit service interfaces into injectable DriverApi and RealtimeApi
 * instances. Both providers pass the shared Gson, the AuthorizedInterceptor and a @Named base URL
 * to the private retrofit builder, which builds a separate client for each service. The base URLs
 * come from BuildConfig, so each build variant chooses its own hosts.
 */
package com.galbetix.toolkit.api.network

import com.galbetix.driver.BuildConfig
import com.galbetix.toolkit.api.adapters.GsonProvider
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal abstract class NetworkModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        internal fun gson() = GsonProvider.gson

        /**
         * Each call builds a new OkHttpClient, so the two services do not share a connection pool.
         * AuthorizedInterceptor is added before the logger, so it handles each request first.
         * createAsync makes Rx calls run on OkHttp's async dispatcher.
         */
        private fun retrofit(gson: Gson, authorizedInterceptor: AuthorizedInterceptor, baseUrl: String): Retrofit =
                Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(
                                OkHttpClient.Builder()
                                        .addInterceptor(authorizedInterceptor)
                                        .addInterceptor(
                                                HttpLoggingInterceptor().apply {
                                                    // With Level NONE the logger passes traffic through
                                                    // without logging anything.
                                                    level = HttpLoggingInterceptor.Level.NONE
                                                }
                                        )
                                        .build()
                        )
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                        .build()

        @Provides
        @JvmStatic
        fun driverApi(
                gson: Gson,
                interceptor: AuthorizedInterceptor,
                @Named("base_url")
                baseUrl: String
        ): DriverApi = retrofit(gson, interceptor, baseUrl).create(DriverApi::class.java)

        @Provides
        @JvmStatic
        fun realtimeApi(
                gson: Gson,
                interceptor: AuthorizedInterceptor,
                @Named("realtime_url")
                baseUrl: String
        ): RealtimeApi = retrofit(gson, interceptor, baseUrl).create(RealtimeApi::class.java)

        // Base URLs

        @Provides
        @JvmStatic
        @Named("base_url")
        internal fun baseUrl(): String =
                BuildConfig.API_URL

        @Provides
        @JvmStatic
        @Named("realtime_url")
        internal fun realtimeUrl(): String =
                BuildConfig.REALTIME_URL

    }

}
