/*
 * Assembles the Active screen: it inflates the view, creates a bare interactor, and passes both
 * with the parent's dependencies into a Dagger component that yields the router. Inside that
 * component the view also serves as the interactor's presenter. The router is built from the same
 * view, interactor and component. Each call to build makes a new graph held in ActiveScope, so
 * nothing is shared between two builds.
 */
package com.galbetix.driver.module.working.active

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.driver.common.service.IntentService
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
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class ActiveBuilder(
    dependency: ParentComponent
) : ViewBuilder<ActiveView, ActiveRouter, ActiveBuilder.ParentComponent>(dependency) {

    /**
     * The view is created before the component because it is bound as an instance; the interactor
     * is created empty here and gets its fields from the component.
     */
    fun build(parentViewGroup: ViewGroup): ActiveRouter {
        val view = createView(parentViewGroup)
        val interactor = ActiveInteractor()
        val component = DaggerActiveBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()

        return component.activeRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ActiveView? {
        // The safe cast yields null if the layout's root is not an ActiveView.
        return inflater.inflate(R.layout.rib_active, parentViewGroup, false) as? ActiveView
    }

    /**
     * Everything the parent must expose; Dagger draws the interactor's injected listener, streams,
     * network, intent service and analytics from these methods.
     */
    interface ParentComponent {
        fun activeListener(): ActiveInteractor.Listener
        fun locationStream(): LocationStream
        fun driverStream(): DriverStream
        fun network(): DriverNetwork
        fun intentService(): IntentService
        fun segmentAnalytics(): SegmentAnalytics
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binding the view to ActivePresenter makes the interactor's presenter the same ActiveView
         * instance the router holds.
         */
        @ActiveScope
        @Binds
        internal abstract fun presenter(view: ActiveView): ActiveInteractor.ActivePresenter

        @dagger.Module
        companion object {
            @ActiveScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: ActiveView,
                interactor: ActiveInteractor
            ): ActiveRouter {
                // The router receives the component, which as an InteractorBaseComponent can
                // inject the interactor.
                return ActiveRouter(view, interactor, component)
            }
        }
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @ActiveScope
    interface Component : InteractorBaseComponent<ActiveInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ActiveInteractor): Builder

            @BindsInstance
            fun view(view: ActiveView): Builder
            /**
             * This has no BindsInstance because the parent is a component dependency, not a bound
             * object.
             */
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    // Subcomponent dependencies
    interface BuilderComponent {
        fun activeRouter(): ActiveRouter
    }

    /**
     * With ActiveScope, one graph shares a single presenter binding and router.
     */
    @Scope
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class ActiveScope
}
