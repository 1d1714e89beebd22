/*
 * Assembles the root RIB: build inflates a RootView, creates a RootInteractor and hands both, with
 * the context and platform services, to a Dagger component that then yields the RootRouter. The
 * module binds the view as the interactor's presenter and provides root-scoped shared objects such
 * as the back stack, JSON cache, location and connectivity streams, notifications, analytics and
 * the network wrappers. The same component is the parent component for the signed-out and
 * signed-in builders, so children draw their dependencies from this graph. Listeners made from the
 * interactor let those children report back to it.
 */
package com.galbetix.driver.module.root

import com.galbetix.driver.BuildConfig
import android.app.NotificationManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.service.MediaService
import com.galbetix.driver.common.service.PlayService
import com.galbetix.driver.common.service.SmsRetrieverService
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.common.streams.ConnectivityStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.common.utility.ForegroundUtility
import com.galbetix.driver.common.utility.NotificationProvider
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.driver.module.signedin.SignedInBuilder
import com.galbetix.driver.module.signedin.SignedInInteractor
import com.galbetix.driver.module.signedout.SignedOutBuilder
import com.galbetix.driver.module.signedout.SignedOutInteractor
import com.galbetix.driver.module.signedout.SignedOutScreen
import com.galbetix.toolkit.api.network.AuthorizedInterceptor
import com.galbetix.toolkit.api.network.DriverApi
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.api.network.NetworkModule
import com.galbetix.toolkit.api.network.RealtimeApi
import com.galbetix.toolkit.api.network.RealtimeNetwork
import com.galbetix.toolkit.service.PermissionService
import com.google.gson.Gson
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic
import org.phoenixframework.Socket
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

class RootBuilder(dependency: ParentComponent) :
    ViewBuilder<RootView, RootRouter, RootBuilder.ParentComponent>(dependency) {
  @RootScope
  @dagger.Component(
      modules = [RootBuilder.Module::class, NetworkModule::class],
      dependencies = [RootBuilder.ParentComponent::class])
  /**
   * Because it also extends both child ParentComponent interfaces, anything provided here is
   * visible to the signed-out and signed-in builders.
   */
  interface Component :
      InteractorBaseComponent<RootInteractor>,
      BuilderComponent,
      SignedOutBuilder.ParentComponent,
      SignedInBuilder.ParentComponent {
    /**
     * Each BindsInstance setter and parentComponent must be called before build(), and Dagger's
     * generated build() rejects a missing required instance.
     */
    @dagger.Component.Builder
    interface Builder {
      @BindsInstance fun view(view: RootView): Builder

      @BindsInstance fun interactor(interactor: RootInteractor): Builder

      @BindsInstance fun context(context: Context): Builder

      @BindsInstance fun intentService(intentService: IntentService): Builder

      @BindsInstance fun smsRetrieverService(smsRetrieverService: SmsRetrieverService): Builder

      @BindsInstance fun mediaService(mediaService: MediaService): Builder

      @BindsInstance fun permissionService(permissionService: PermissionService): Builder

      @BindsInstance fun playService(playService: PlayService): Builder

      fun parentComponent(component: RootBuilder.ParentComponent): Builder

      fun build(): Component
    }
  }

  /**
   * Declares nothing, so the root graph needs no objects from its parent beyond being handed one.
   */
  interface ParentComponent

  @dagger.Module
  abstract class Module {
    /**
     * The view itself serves as the presenter the interactor talks to, so no separate presenter
     * object exists.
     */
    @RootScope
    @Binds
    internal abstract fun presenter(view: RootView): RootInteractor.RootPresenter

    @dagger.Module
    companion object {
      @RootScope
      @Provides
      @JvmStatic
      internal fun router(
          component: Component,
          view: RootView,
          interactor: RootInteractor,
          backStack: BackStack
      ): RootRouter {
        // The component is passed to both child builders, which makes this root graph their
        // parent.
        return RootRouter(
            view,
            interactor,
            component,
            backStack,
            SignedOutScreen(SignedOutBuilder(component)),
            SignedInBuilder(component))
      }

      @RootScope
      @Provides
      @JvmStatic
      fun backStack(rootView: RootView): BackStack {
        // Screens pushed on the back stack are placed in the root view's container.
        return BackStack(rootView.viewContainer())
      }
      @RootScope
      @Provides
      @JvmStatic
      fun jsonCache(context: Context, gson: Gson) = JsonCache(context, gson)

      @RootScope
      @Provides
      @JvmStatic
      fun reactiveLocationProvider(context: Context): ReactiveLocationProvider {
        return ReactiveLocationProvider(context)
      }

      @RootScope
      @Provides
      @JvmStatic
      fun locationStream(reactiveLocationProvider: ReactiveLocationProvider) =
          LocationStream(reactiveLocationProvider)

      @RootScope
      @Provides
      @JvmStatic
      fun interceptor(cache: JsonCache) = AuthorizedInterceptor(cache.authToken)

      @RootScope
      @Provides
      @JvmStatic
      fun notificationProvider(context: Context): NotificationProvider {
        // The cast assumes the system returns a NotificationManager for this service name.
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return NotificationProvider(context, manager)
      }

      @RootScope
      @Provides
      @JvmStatic
      fun foregroundUtility(context: Context) = ForegroundUtility(context)

      @RootScope
      @Provides
      @JvmStatic
      fun connectivityStream(context: Context) =
          ConnectivityStream(context.applicationContext)

      @RootScope
      @Provides
      @JvmStatic
      fun segmentAnalytics(context: Context) = SegmentAnalytics(context)

      @RootScope
      @Provides
      @JvmStatic
      fun network(
          driverApi: DriverApi,
          realtimeApi: RealtimeApi,
          gson: Gson,
          interceptor: AuthorizedInterceptor,
          connectivityStream: ConnectivityStream
      ) = DriverNetwork(driverApi, realtimeApi, gson, interceptor, connectivityStream)

      @RootScope
      @Provides
      @JvmStatic
      fun signedOutListener(interactor: RootInteractor): SignedOutInteractor.Listener =
          interactor.SignedOutListener()

      @RootScope
      @Provides
      @JvmStatic
      fun signedIntListener(interactor: RootInteractor): SignedInInteractor.Listener =
          interactor.SignedInListener()

      @RootScope
      @Provides
      @JvmStatic
      fun realtimeNetwork() =
          RealtimeNetwork(Socket(BuildConfig.WEBSOCKET_URL))
    }
  }

  /**
   * Exposes the root-scoped router so build can read it from the finished component.
   */
  interface BuilderComponent {
    fun rootRouter(): RootRouter
  }

  /** Builds a new [RootRouter]. */
  fun build(
      parentViewGroup: ViewGroup,
      context: Context,
      intentService: IntentService,
      smsRetrieverService: SmsRetrieverService,
      mediaService: MediaService,
      permissionService: PermissionService,
      playService: PlayService
  ): RootRouter {
    val view = createView(parentViewGroup)
    // The interactor is created here rather than by Dagger so it can be bound as an instance and
    // reused by the router and the listener providers.
    val interactor = RootInteractor()
    // Every call to build creates a new component, so each gets its own root-scoped instances.
    val component =
        DaggerRootBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .context(context)
            .interactor(interactor)
            .intentService(intentService)
            .smsRetrieverService(smsRetrieverService)
            .mediaService(mediaService)
            .permissionService(permissionService)
            .playService(playService)
            .build()
    // The router comes from the router provider, which receives the component, view, interactor
    // and back stack.
    return component.rootRouter()
  }

  @Qualifier
  @Retention(AnnotationRetention.SOURCE)
  annotation class RootInternal

  /**
   * Providers marked with this scope return one instance per component.
   */
  @Scope
  @Retention(AnnotationRetention.SOURCE)
  annotation class RootScope

  /**
   * The safe cast yields null when the rib_root layout's root is not a RootView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RootView? =
      inflater.inflate(R.layout.rib_root, parentViewGroup, false) as? RootView
}
