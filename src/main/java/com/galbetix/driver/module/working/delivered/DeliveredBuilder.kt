/*
 * Wires the Delivered RIB with Dagger: build inflates the view, creates a fresh interactor, and
 * builds a Component from the parent's dependencies plus that view, interactor and job, which then
 * yields the router. The same Component also acts as TimerBuilder's parent, so the router can
 * build a timer child from it. The timer's listener is the interactor's own inner TimerListener,
 * and the view is bound as the interactor's presenter.
 */
package com.galbetix.driver.module.working.delivered

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbetix.driver.R
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.driver.module.timer.TimerBuilder
import com.galbetix.driver.module.timer.TimerInteractor
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Job
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Scope

class DeliveredBuilder(dependency: ParentComponent) : ViewBuilder<DeliveredView, DeliveredRouter, DeliveredBuilder.ParentComponent>(dependency) {

  /**
   * The dependencies the parent scope must supply; Component reaches them through its dependencies
   * list.
   */
  interface ParentComponent {
    fun driverStream(): DriverStream
    fun locationStream(): LocationStream
    fun network(): DriverNetwork
    fun segmentAnalytics(): SegmentAnalytics
    fun deliveredListener(): DeliveredInteractor.Listener
  }

  /**
   * Each call makes a new view, interactor and component, so every router gets its own scoped
   * graph with this job bound in it.
   */
  fun build(parentViewGroup: ViewGroup, job: Job): DeliveredRouter {
    val view = createView(parentViewGroup)
    val interactor = DeliveredInteractor()
    val component = DaggerDeliveredBuilder_Component.builder()
        .parentComponent(dependency)
        .view(view)
        .interactor(interactor)
        .job(job)
        .build()
    return component.deliveredRouter()
  }

  /**
   * The safe cast yields null when the layout's root view is not a DeliveredView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DeliveredView? =
      inflater.inflate(R.layout.rib_delivered, parentViewGroup, false) as? DeliveredView

  interface BuilderComponent {
    fun deliveredRouter(): DeliveredRouter
  }

  @Scope
  @Retention(AnnotationRetention.SOURCE)
  annotation class DeliveredScope

  @Qualifier
  @Retention(AnnotationRetention.SOURCE)
  annotation class DeliveredInternal

  @dagger.Component(dependencies = arrayOf(ParentComponent::class), modules = arrayOf(Module::class))
  @DeliveredScope
  interface Component : InteractorBaseComponent<DeliveredInteractor>, BuilderComponent, TimerBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {

      @BindsInstance
      fun interactor(interactor: DeliveredInteractor): Builder

      @BindsInstance
      fun view(view: DeliveredView): Builder

      @BindsInstance
      fun job(job: Job): Builder

      /**
       * Unlike the other builder methods this supplies a component dependency, not a bound
       * instance.
       */
      fun parentComponent(component: ParentComponent): Builder

      fun build(): Component

    }

  }

  @dagger.Module
  abstract class Module {

    @dagger.Module
    companion object {

      /**
       * Builds the router for the Delivered RIB.
       *
       * @param component the Builder Component that contains the Interactor base component
       * @param view the custom view associated with this RIB
       * @param interactor the interactor associated with this RIB
       * @return an instance of [DeliveredRouter]
       */
      @Provides
      @JvmStatic
      internal fun router(
          component: Component,
          view: DeliveredView,
          interactor: DeliveredInteractor): DeliveredRouter {
        // The component goes in twice: as the router's own component and as the parent for the
        // timer child.
        return DeliveredRouter(view, interactor, component, TimerBuilder(component))
      }

      @Provides
      @JvmStatic
      internal fun timerListener(interactor: DeliveredInteractor): TimerInteractor.Listener {
          // An inner-class instance, so timer callbacks reach this exact interactor.
          return interactor.TimerListener()
      }
    }

    /**
     * Lets the interactor get the view through its presenter interface.
     */
    @Binds
    internal abstract fun presenter(view: DeliveredView): DeliveredInteractor.DeliveredPresenter

  }

}
