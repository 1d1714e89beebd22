/*
 * Assembles the gatekeeper RIB: inflates its view, creates its interactor and builds a Dagger
 * component that links them to the parent's IntentService. build creates the view first, then the
 * interactor, feeds both plus the parent dependency into the generated component, and returns the
 * router that component provides. The module binds the view as the interactor's presenter and
 * provides one router per component scope. inflateView yields null when the layout root is not a
 * GatekeeperView.
 */
package com.galbetix.driver.module.gatekeeper

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.driver.common.service.IntentService
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import javax.inject.Qualifier

class GatekeeperBuilder(dependency: ParentComponent) : ViewBuilder<GatekeeperView, GatekeeperRouter, GatekeeperBuilder.ParentComponent>(dependency) {

    /**
     * The enclosing scope must supply this; intentService is what the interactor injects.
     */
    interface ParentComponent {
        fun intentService(): IntentService
    }

    @GatekeeperScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<GatekeeperInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: GatekeeperView): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: GatekeeperInteractor): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        /**
         * Makes the interactor's presenter field receive the GatekeeperView instance itself.
         */
        @Binds
        internal abstract fun presenter(view: GatekeeperView): GatekeeperInteractor.GatekeeperPresenter

        @dagger.Module
        companion object {

            /**
             * Scoped, so a component hands out the same router on every request.
             */
            @GatekeeperScope
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: GatekeeperView, interactor: GatekeeperInteractor): GatekeeperRouter {
                return GatekeeperRouter(view, interactor, component)
            }
        }
    }

    interface BuilderComponent {
        fun gatekeeperRouter(): GatekeeperRouter
    }

    fun build(parentViewGroup: ViewGroup): GatekeeperRouter {
        val view = createView(parentViewGroup)
        val interactor = GatekeeperInteractor()
        // All three builder inputs are required; the generated builder fails at build if the
        // parent component is left unset.
        val component = DaggerGatekeeperBuilder_Component.builder().parentComponent(dependency).view(view).interactor(interactor).build()
        return component.gatekeeperRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GatekeeperView? {
        val view = inflater.inflate(R.layout.rib_gatekeeper, parentViewGroup, false)
        return view as? GatekeeperView
    }

    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class GatekeeperScope

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class GatekeeperInternal
}
