package com.galbetix.driver.module.history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.toolkit.api.network.DriverNetwork
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

/**
 * Builder for the {@link HistoryScope}.
 */
class HistoryBuilder(dependency: ParentComponent)
    : ViewBuilder<HistoryView, HistoryRouter, HistoryBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [HistoryRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [HistoryRouter].
     */
    fun build(parentViewGroup: ViewGroup): HistoryRouter {
        // The view is inflated before the component is built because Dagger binds this exact
        // instance as both HistoryView and the presenter.
        val view = createView(parentViewGroup)
        // The interactor is created here rather than by Dagger so the same instance can be bound
        // into the component and handed to the router.
        val interactor = HistoryInteractor()
        val component =
            DaggerHistoryBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .build()
        // The router is scoped to HistoryScope, so this returns the one router for this component
        // instance.
        return component.historyRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): HistoryView? {
        // The inflated view is detached from the parent (attachToRoot false) and only becomes a
        // HistoryView if the layout's root is that class; otherwise the cast yields null.
        return inflater.inflate(R.layout.rib_history, parentViewGroup, false) as? HistoryView
    }

    /**
     * Everything the parent RIB must supply; the interactor's DriverNetwork comes only from here.
     */
    interface ParentComponent {
        fun network(): DriverNetwork
    }

    /** Used to generate dependencies that are passed into [HistoryInteractor].  */
    @dagger.Module
    abstract class Module {

        /** Binds the presenter implemented by the [HistoryView].  */
        @Binds
        internal abstract fun presenter(view: HistoryView): HistoryInteractor.HistoryPresenter

        /** Binds the [HistoryRouter].  */
        @dagger.Module
        companion object {
            /**
             * Scoped so that repeated lookups within one component share a single router.
             */
            @HistoryScope
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: HistoryView, interactor: HistoryInteractor): HistoryRouter {
                // The router receives the component so that children and the interactor's
                // injection are driven from this graph.
                return HistoryRouter(view, interactor, component)
            }
        }
    }

    /**
     * Builder for building a [Component] and called back by the framework during
     * development time code generation.
     */
    @HistoryScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class])
    interface Component : InteractorBaseComponent<HistoryInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            /** Used to inject the [ParentComponent] into this component.  */
            fun parentComponent(component: ParentComponent): Builder

            /** Used to inject the [HistoryView] in to this component.  */
            @BindsInstance
            fun view(view: HistoryView): Builder

            /** Used to inject the [HistoryInteractor] in to this component.  */
            @BindsInstance
            fun interactor(interactor: HistoryInteractor): Builder
            /** Builds the component.  */
            fun build(): Component
        }
    }

    /** Provides downstream components.  */
    interface BuilderComponent {
        fun historyRouter(): HistoryRouter
    }

    /** Qualifier for objects within the [HistoryScope].  */
    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class HistoryInternal

    /** Used to scope objects to the [HistoryBuilder].  */
    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class HistoryScope

}
