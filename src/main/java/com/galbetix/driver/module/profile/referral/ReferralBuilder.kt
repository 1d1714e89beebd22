/*
 * Assembles the referral screen's RIB: build inflates the view, creates the interactor and hands
 * both, with the parent's dependencies, to a Dagger component that returns the router. The module
 * binds the view as the interactor's presenter and creates the router in the referral scope, so
 * one component shares a single view, interactor and router. The parent must expose the intent
 * service, cache, network and dismissal listener, which the interactor receives as injected
 * fields.
 */
package com.galbetix.driver.module.profile.referral

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbetix.driver.R
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.toolkit.api.network.DriverNetwork
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class ReferralBuilder(dependency: ParentComponent) : ViewBuilder<ReferralView, ReferralRouter, ReferralBuilder.ParentComponent>(
    dependency
) {

    fun build(parentViewGroup: ViewGroup): ReferralRouter {
        // The view must exist before the component is built, because the component binds this
        // exact instance.
        val view = createView(parentViewGroup)
        // Created directly rather than by Dagger, then bound as an instance so the router is given
        // this same object.
        val interactor = ReferralInteractor()
        val component = DaggerReferralBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        // Each build call makes a new component, view and interactor; within one component the
        // scoped router is created once.
        return component.referralRouter()
    }

    /**
     * The safe cast yields null instead of throwing when the layout's root is not a ReferralView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ReferralView? {
        return inflater.inflate(R.layout.rib_referral, parentViewGroup, false) as? ReferralView
    }

    /**
     * Provision methods the enclosing component must offer; Dagger uses them to satisfy this
     * component's injections.
     */
    interface ParentComponent {
        fun intentService(): IntentService
        fun jsonCache(): JsonCache
        fun network(): DriverNetwork
        fun referralListener(): ReferralInteractor.Listener
    }

    @dagger.Module
    abstract class Module {

        /**
         * Makes the injected presenter the same view instance that build inflated.
         */
        @ReferralScope
        @Binds
        internal abstract fun presenter(view: ReferralView): ReferralInteractor.ReferralPresenter

        @dagger.Module
        companion object {

            /**
             * Dagger can supply the component itself as a dependency, which the router needs.
             */
            @ReferralScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: ReferralView,
                interactor: ReferralInteractor
            ): ReferralRouter {
                return ReferralRouter(view, interactor, component)
            }
        }
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @ReferralScope
    interface Component : InteractorBaseComponent<ReferralInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ReferralInteractor): Builder

            @BindsInstance
            fun view(view: ReferralView): Builder

            /**
             * The parent is a component dependency, not a bound instance; Dagger's builder throws
             * if any of the three setters is skipped before build.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun referralRouter(): ReferralRouter
    }

    /**
     * Bindings marked with this scope are created once per component instance.
     */
    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class ReferralScope

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class ReferralInternal
}
