/*
 * Assembles the Arrived RIB. build inflates the view, creates a new ArrivedInteractor and passes
 * both into a Dagger component along with the parent's dependencies, then asks the component for
 * the router. The module binds the view as the interactor's presenter and builds the scoped router
 * from the view, the interactor and the component. ParentComponent lists what an enclosing scope
 * must supply: location, the listener, analytics, the driver stream and the network.
 */
package com.galbetix.driver.module.working.arrived

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbetix.driver.R
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.toolkit.api.network.DriverNetwork
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ArrivedBuilder(dependency: ParentComponent) :
  ViewBuilder<ArrivedView, ArrivedRouter, ArrivedBuilder.ParentComponent>(dependency) {

  /**
   * The view and interactor are created outside Dagger and bound as instances, so each build call
   * yields a fresh view, interactor, component and router.
   */
  fun build(parentViewGroup: ViewGroup): ArrivedRouter {
    val view = createView(parentViewGroup)
    val interactor = ArrivedInteractor()
    val component = DaggerArrivedBuilder_Component.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()
    return component.arrivedRouter()
  }

  /**
   * The safe cast returns null when the root of rib_arrived is not an ArrivedView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ArrivedView? =
    inflater.inflate(R.layout.rib_arrived, parentViewGroup, false) as? ArrivedView

  @dagger.Module
  abstract class Module {
    /**
     * ArrivedView serves as the presenter, so the interactor talks to the view through that
     * interface.
     */
    @Binds
    @ArrivedScope
    internal abstract fun presenter(view: ArrivedView): ArrivedInteractor.ArrivedPresenter

    @dagger.Module
    companion object {
      /**
       * Dagger can supply the component here because a component can inject itself, and the router
       * holds onto it.
       */
      @Provides
      @ArrivedScope
      @JvmStatic
      internal fun router(
        component: Component,
        view: ArrivedView,
        interactor: ArrivedInteractor
      ): ArrivedRouter = ArrivedRouter(view, interactor, component)
    }
  }

  @ArrivedBuilder.ArrivedScope
  @dagger.Component(
    modules = [Module::class],
    dependencies = [ParentComponent::class]
  )
  /**
   * InteractorBaseComponent lets the component inject the interactor, while BuilderComponent
   * exposes the router that build returns.
   */
  interface Component : InteractorBaseComponent<ArrivedInteractor>, BuilderComponent {
    @dagger.Component.Builder
    interface Builder {
      /**
       * Interactor and view are handed in as ready-made instances, while the parent component is a
       * dependency whose methods feed the graph.
       */
      @BindsInstance
      fun interactor(interactor: ArrivedInteractor): Builder

      @BindsInstance
      fun view(view: ArrivedView): Builder
      fun parentComponent(parentComponent: ParentComponent): Builder
      fun build(): Component
    }
  }

  /**
   * Scoped bindings are created once per Component instance, so the interactor and view share one
   * router.
   */
  @Scope
  @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
  annotation class ArrivedScope

  /**
   * Whatever scope creates this builder must implement these methods.
   */
  interface ParentComponent {
    fun locationStream(): LocationStream
    fun arrivedListener(): ArrivedInteractor.Listener
    fun segmentAnalytics(): SegmentAnalytics
    fun driverStream(): DriverStream
    fun network(): DriverNetwork
  }

  interface BuilderComponent {
    fun arrivedRouter(): ArrivedRouter
  }
}
