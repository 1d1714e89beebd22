/*
 * Builds the terms feature. build inflates a TermsView, makes a new TermsInteractor and assembles
 * a scoped Dagger component from them and the parent, and that component supplies the router. The
 * parent must provide the DriverStream and Listener the interactor injects, and the module binds
 * the view as the interactor's presenter.
 */
package com.galbetix.driver.module.terms

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.driver.common.streams.DriverStream
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class TermsBuilder(dependency: ParentComponent)
    : ViewBuilder<TermsView, TermsRouter, TermsBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup): TermsRouter {
        val view = createView(parentViewGroup)
        val interactor = TermsInteractor()
        // The view and interactor are bound as instances, so the router and the interactor's
        // injected fields share these exact objects.
        val component = DaggerTermsBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .build()

        return component.termsRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TermsView? {
        // Returns null instead of throwing when the layout's root is not a TermsView.
        return inflater.inflate(R.layout.rib_terms, parentViewGroup, false) as? TermsView
    }

    interface ParentComponent {
        fun driverStream(): DriverStream
        fun termsListener(): TermsInteractor.Listener
    }

    @dagger.Module
    abstract class Module {
        @Binds
        internal abstract fun presenter(view: TermsView): TermsInteractor.TermsPresenter

        @dagger.Module
        companion object {
            /**
             * Scoped, so one component hands out a single router however often termsRouter is
             * called.
             */
            @TermsScope
            @Provides
            internal @JvmStatic
            fun router(component: Component, view: TermsView,
                       interactor: TermsInteractor) = TermsRouter(view, interactor, component)
        }

    }

    @TermsScope
    @dagger.Component(modules = arrayOf(Module::class),
                      dependencies = arrayOf(ParentComponent::class))
    /**
     * InteractorBaseComponent adds injection for the interactor's fields, and BuilderComponent
     * exposes the router that build returns.
     */
    interface Component: InteractorBaseComponent<TermsInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: TermsInteractor): Builder
            @BindsInstance
            fun view(view: TermsView): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun termsRouter(): TermsRouter
    }

    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class TermsScope

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class TermsInternal
}
