/*
 * Assembles the signed-in scope for one Driver: build creates a fresh SignedInInteractor, binds it
 * and the driver into a new Component backed by ParentComponent, and returns the scoped
 * SignedInRouter. The Module gives that router Navigation, Gatekeeper and Terms screens whose
 * builders take the Component itself as parent, which is why Component extends each child's
 * ParentComponent. The listener providers hand the children inner objects of the same interactor,
 * so child events reach it.
 */
package com.galbetix.driver.module.signedin

import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.service.MediaService
import com.galbetix.driver.common.service.PlayService
import com.galbetix.driver.common.service.SmsRetrieverService
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.common.streams.CurrentVehicleStream
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.common.utility.ForegroundUtility
import com.galbetix.driver.common.utility.NotificationProvider
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.driver.module.gatekeeper.GatekeeperBuilder
import com.galbetix.driver.module.gatekeeper.GatekeeperScreen
import com.galbetix.driver.module.navigation.NavigationBuilder
import com.galbetix.driver.module.navigation.NavigationInteractor
import com.galbetix.driver.module.navigation.NavigationScreen
import com.galbetix.driver.module.terms.TermsBuilder
import com.galbetix.driver.module.terms.TermsInteractor
import com.galbetix.driver.module.terms.TermsScreen
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.api.network.RealtimeNetwork
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.service.PermissionService
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class SignedInBuilder(dependency: ParentComponent) :
  Builder<SignedInRouter, SignedInBuilder.ParentComponent>(dependency) {

  /**
   * Interactor and driver are bound as instances, and parentComponent must be supplied too; the
   * Dagger builder throws if a required call is left out. Two build calls give two independent
   * Components, each with its own router, interactor and DriverStream.
   */
  fun build(driver: Driver): SignedInRouter {
    val interactor = SignedInInteractor()
    return DaggerSignedInBuilder_Component.builder()
      .parentComponent(dependency)
      .interactor(interactor)
      .driver(driver)
      .build()
      .signedInRouter()
  }

  @Qualifier
  @Retention(AnnotationRetention.SOURCE)
  internal annotation class SignedInInternal

  /**
   * The router returned from build comes from here, and so does member injection for
   * TrackDriverService, which SignedInRouter.injectServiceDependencies forwards to.
   */
  interface BuilderComponent {

    fun signedInRouter(): SignedInRouter

    fun injectService(service: TrackDriverService)
  }

  /**
   * Providers marked with this scope yield one instance per Component, so every request inside one
   * build reuses the same router, presenter, listeners and streams.
   */
  @Scope
  @Retention(AnnotationRetention.SOURCE)
  annotation class SignedInScope

  @dagger.Module
  abstract class Module {

    @dagger.Module
    companion object {

      /**
       * No view belongs to this scope, so the interactor gets an EmptyPresenter.
       */
      @SignedInScope
      @Provides
      @JvmStatic
      internal fun presenter(): EmptyPresenter = EmptyPresenter()

      /**
       * Passing component as each child builder's parent lets the Navigation, Gatekeeper and Terms
       * builders resolve their dependencies through this Component, and the router keeps the same
       * component for service injection.
       */
      @SignedInScope
      @Provides
      @JvmStatic
      internal fun router(
        component: Component,
        interactor: SignedInInteractor,
        backStack: BackStack
      ): SignedInRouter =
        SignedInRouter(
          interactor,
          component,
          backStack,
          NavigationScreen(NavigationBuilder(component)),
          GatekeeperScreen(GatekeeperBuilder(component)),
          TermsScreen(TermsBuilder(component))
        )

      /**
       * Returned as an inner object of the scoped interactor, so Navigation callbacks act on that
       * same interactor; the Terms listener below works the same way.
       */
      @SignedInScope
      @Provides
      @JvmStatic
      internal fun navigationListener(interactor: SignedInInteractor):
        NavigationInteractor.Listener = interactor.NavigationListener()

      @SignedInScope
      @Provides
      @JvmStatic
      internal fun termsListener(interactor: SignedInInteractor):
        TermsInteractor.Listener = interactor.TermsListener()

      /**
       * One CurrentVehicleStream for the signed-in scope, shared by every injection point.
       */
      @SignedInScope
      @Provides
      @JvmStatic
      internal fun currentVehicleStream(): CurrentVehicleStream = CurrentVehicleStream()

      /**
       * One DriverStream for the signed-in scope, seeded with the bound driver and the parent's
       * cache, so every consumer sees the same driver.
       */
      @SignedInScope
      @Provides
      @JvmStatic
      internal fun driverStream(cache: JsonCache, driver: Driver): DriverStream =
        DriverStream(cache, driver)
    }
  }

  @SignedInScope
  @dagger.Component(
    modules = [Module::class],
    dependencies = [ParentComponent::class]
  )
  /**
   * Extending the three child ParentComponent interfaces obliges Dagger to satisfy every child
   * provision from the Module or from ParentComponent, so a new child requirement must be added to
   * one of them.
   */
  interface Component :
    InteractorBaseComponent<SignedInInteractor>,
    BuilderComponent,
    NavigationBuilder.ParentComponent,
    GatekeeperBuilder.ParentComponent,
    TermsBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {

      @BindsInstance
      fun interactor(interactor: SignedInInteractor): Builder

      @BindsInstance
      fun driver(driver: Driver): Builder

      fun parentComponent(component: ParentComponent): Builder

      fun build(): Component
    }
  }

  /**
   * Provisions taken from the parent: jsonCache feeds driverStream, backStack feeds the router,
   * and the others become available to child scopes through Component.
   */
  interface ParentComponent {

    fun signedInListener(): SignedInInteractor.Listener

    fun backStack(): BackStack

    fun playService(): PlayService

    fun smsRetrieverService(): SmsRetrieverService

    fun locationStream(): LocationStream

    fun mediaService(): MediaService

    fun network(): DriverNetwork

    fun jsonCache(): JsonCache

    fun permissionService(): PermissionService

    fun intentService(): IntentService

    fun foregroundUtility() : ForegroundUtility

    fun segmentAnalytics() : SegmentAnalytics

    fun notificationProvider() : NotificationProvider

    fun realtimeNetwork() : RealtimeNetwork
  }
}
