/*
 * Assembles the Firebase service unit with Dagger. build creates a FirebaseInteractor, passes it,
 * the context and the parent dependency into the generated component, and returns the
 * FirebaseRouter that the component provides. The nested Module supplies the notification,
 * foreground, cache and network objects that the interactor injects. DriverNetwork is built around
 * an AuthorizedInterceptor that takes its token from JsonCache. The interactor is created first
 * and bound as an instance, so the router receives that same object.
 */
package com.galbetix.driver.module.services.firebase

import android.app.NotificationManager
import android.content.Context

import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.common.streams.ConnectivityStream
import com.galbetix.driver.common.utility.ForegroundUtility
import com.galbetix.driver.common.utility.NotificationProvider
import com.galbetix.toolkit.api.network.AuthorizedInterceptor
import com.galbetix.toolkit.api.network.DriverApi
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.api.network.NetworkModule
import com.galbetix.toolkit.api.network.RealtimeApi
import com.google.gson.Gson
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.jvm.JvmStatic

class FirebaseBuilder(dependency: ParentComponent)
    : Builder<FirebaseRouter, FirebaseBuilder.ParentComponent>(dependency) {

    fun build(context: Context) : FirebaseRouter {
        val interactor = FirebaseInteractor()

        // Dagger's generated builder throws at build if context, interactor or parentComponent is
        // left unset, so all three calls are required.
        val component = DaggerFirebaseBuilder_Component.builder()
                .parentComponent(dependency)
                .context(context)
                .interactor(interactor)
                .build()

        return component.firebaseRouter()
    }

    interface ParentComponent { }

    @Scope
    @Retention(SOURCE)
    annotation class FirebaseScope

    @Qualifier
    @Retention(SOURCE)
    annotation class FirebaseInternal

    @FirebaseScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class, NetworkModule::class]
    )
    interface Component : InteractorBaseComponent<FirebaseInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun context(context: Context) : Builder

            @BindsInstance
            fun interactor(interactor: FirebaseInteractor) : Builder

            fun parentComponent(component: ParentComponent) : Builder
            fun build() : Component
        }
    }

    interface BuilderComponent {
        fun firebaseRouter() : FirebaseRouter
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            fun interceptor(cache: JsonCache) : AuthorizedInterceptor {
                // The token value is taken from the cache at the moment this provider runs.
                return AuthorizedInterceptor(cache.authToken)
            }

            @JvmStatic
            @Provides
            internal fun presenter() : EmptyPresenter {
                return EmptyPresenter()
            }

            @JvmStatic
            @Provides
            internal fun router(component: Component, interactor: FirebaseInteractor) : FirebaseRouter {
                return FirebaseRouter(interactor, component)
            }

            @JvmStatic
            @Provides
            fun foregroundUtility(context: Context): ForegroundUtility {
                return ForegroundUtility(context)
            }

            @JvmStatic
            @Provides
            fun notificationProvider(context: Context): NotificationProvider {
                // Gets the platform NotificationManager from the bound context and hands it, with
                // the context, to NotificationProvider.
                val service = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                return NotificationProvider(context, service)
            }

            /**
             * ParentComponent declares nothing and Module does not provide DriverApi, RealtimeApi
             * or Gson, so Dagger must resolve them from NetworkModule.
             */
            @JvmStatic
            @Provides
            fun network(api: DriverApi, realtimeApi: RealtimeApi, gson: Gson, interceptor: AuthorizedInterceptor, connectivityStream: ConnectivityStream): DriverNetwork {
                return DriverNetwork(api, realtimeApi, gson, interceptor, connectivityStream)
            }

            @JvmStatic
            @Provides
            fun jsonCache(context: Context, gson: Gson): JsonCache {
                return JsonCache(context, gson)
            }

            @JvmStatic
            @Provides
            fun connectivityStream(context: Context): ConnectivityStream {
                // Uses the application context so the stream does not hold on to whatever narrower
                // context was bound to the component.
                return ConnectivityStream(context.applicationContext)
            }
        }
    }
}
