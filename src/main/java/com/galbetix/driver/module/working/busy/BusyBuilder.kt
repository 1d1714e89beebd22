/*
 * Assembles the busy screen's router, view and interactor through a Dagger component. build
 * inflates the view, creates the interactor and hands both, with the parent's dependencies, to the
 * generated component, which yields a BusyRouter. The component also serves as the timer child's
 * parent component, and the interactor's TimerListener is what that timer reports to. The router,
 * the presenter binding and the timer listener are each provided once per component under
 * BusyScope.
 */
package com.galbetix.driver.module.working.busy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galbetix.driver.R
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.driver.module.timer.TimerBuilder
import com.galbetix.driver.module.timer.TimerInteractor
import com.galbetix.toolkit.api.network.DriverNetwork
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

class BusyBuilder(dependency: BusyBuilder.ParentComponent)
    : ViewBuilder<BusyView, BusyRouter, BusyBuilder.ParentComponent>(dependency) {

    /**
     * Each call makes a fresh view, interactor and component, so repeated calls give independent
     * routers.
     */
    fun build(parentViewGroup: ViewGroup): BusyRouter {
        val view = createView(parentViewGroup)
        val interactor = BusyInteractor()
        val component = DaggerBusyBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .build()

        return  component.busyRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BusyView? {
        val view = inflater.inflate(R.layout.rib_busy, parentViewGroup, false)
        // Returns null when the layout's root view is not a BusyView.
        return if (view is BusyView) view else null
    }

    /**
     * Provision methods the parent must implement; Dagger takes them as the component's inputs.
     */
    interface ParentComponent {
        fun intentService(): IntentService
        fun driverStream(): DriverStream
        fun locationStream(): LocationStream
        fun network(): DriverNetwork
        fun backStack(): BackStack
        fun segmentAnalytics(): SegmentAnalytics
        fun busyListener(): BusyInteractor.Listener
    }

    @BusyScope
    @dagger.Component(
            dependencies = [BusyBuilder.ParentComponent::class],
            modules = [Module::class]
    )
    /**
     * Extending TimerBuilder.ParentComponent lets the component itself be passed to TimerBuilder
     * in the router provider below.
     */
    interface Component: InteractorBaseComponent<BusyInteractor>, BuilderComponent, TimerBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: BusyInteractor): BusyBuilder.Component.Builder

            @BindsInstance
            fun view(view: BusyView): BusyBuilder.Component.Builder

            fun parentComponent(component: BusyBuilder.ParentComponent): BusyBuilder.Component.Builder

            fun build(): BusyBuilder.Component
        }
    }

    @dagger.Module
    abstract class Module {
        @BusyScope
        @Binds
        internal abstract fun presenter(view: BusyView): BusyInteractor.BusyPresenter

        @dagger.Module
        companion object {
            @BusyScope
            @Provides
            @JvmStatic
            internal fun router(
                    component: Component,
                    view: BusyView,
                    interactor: BusyInteractor
            ) = BusyRouter(
                    view,
                    interactor,
                    component,
                    TimerBuilder(component)
            )

            @BusyScope
            @Provides
            @JvmStatic
            internal fun timerListener(interactor: BusyInteractor): TimerInteractor.Listener = interactor.TimerListener()
        }
    }

    interface BuilderComponent {
        fun busyRouter(): BusyRouter
    }

    @BusyBuilder.BusyScope
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @Scope
    annotation class BusyScope

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @Qualifier
    annotation class BusyInternal
}
