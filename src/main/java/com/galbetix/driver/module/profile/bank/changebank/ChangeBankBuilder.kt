/*
 * Assembles the change-bank screen by inflating its view and creating its interactor. It wires
 * both, together with the parent's network, stream, back stack and listener, into a Dagger
 * component scoped to this screen, then returns that component's router. The module binds the view
 * as the interactor's presenter. It also supplies a Stripe client and a StripeUtility that wraps
 * it, one of each per component.
 */
package com.galbetix.driver.module.profile.bank.changebank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbetix.driver.R
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.utility.StripeUtility
import com.stripe.android.Stripe
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class ChangeBankBuilder(dependency: ParentComponent) : ViewBuilder<ChangeBankView, ChangeBankRouter, ChangeBankBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [ChangeBankRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [ChangeBankRouter].
     */
    fun build(parentViewGroup: ViewGroup): ChangeBankRouter {
        // createView calls inflateView below, so the view exists before the component reads its
        // context.
        val view = createView(parentViewGroup)
        // The interactor is created outside Dagger and bound as an instance, so the router and the
        // component's injection share this one object.
        val interactor = ChangeBankInteractor()
        val component = DaggerChangeBankBuilder_Component.builder()
            .parentComponent(dependency)
            .context(view.context)
            .view(view)
            .interactor(interactor)
            .build()
        // Each build call makes a new component, so scoped objects such as the Stripe client are
        // not shared between builds.
        return component.changebankRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ChangeBankView? {
        // Inflates without attaching to the parent. The safe cast yields null if the layout root
        // is not a ChangeBankView.
        return inflater.inflate(R.layout.rib_change_bank, parentViewGroup, false) as? ChangeBankView
    }

    /**
     * Dependencies the parent must expose; Dagger reaches them through the component's
     * dependencies list.
     */
    interface ParentComponent {

        fun network(): DriverNetwork

        fun driverStream(): DriverStream

        fun backStack(): BackStack

        fun changeBankListener(): ChangeBankInteractor.Listener
    }

    @dagger.Module
    internal abstract class Module {

        /**
         * Consumers of ChangeBankPresenter receive the view itself.
         */
        @ChangeBankScope
        @Binds internal abstract fun presenter(view: ChangeBankView): ChangeBankInteractor.ChangeBankPresenter

        @dagger.Module
        companion object {

            @ChangeBankScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: ChangeBankView,
                interactor: ChangeBankInteractor
            ): ChangeBankRouter {
                return ChangeBankRouter(view, interactor, component)
            }

            @Provides
            @JvmStatic
            @ChangeBankScope
            internal fun stripe(context: Context): Stripe {
                // The publishable key is read from a string resource through the bound context.
                return Stripe(context, context.getString(R.string.stripe_api_key))
            }

            @Provides
            @JvmStatic
            @ChangeBankScope
            internal fun stripeUtility(stripe: Stripe): StripeUtility {
                return StripeUtility(stripe)
            }
        }
    }

    /**
     * Also the interactor's injection target, and exposes the router through BuilderComponent.
     */
    @ChangeBankScope
    @dagger.Component(
        modules = [ChangeBankBuilder.Module::class],
        dependencies = [ChangeBankBuilder.ParentComponent::class])
    interface Component : InteractorBaseComponent<ChangeBankInteractor>, ChangeBankBuilder.BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance fun context(context: Context): ChangeBankBuilder.Component.Builder

            @BindsInstance fun view(view: ChangeBankView): ChangeBankBuilder.Component.Builder

            @BindsInstance fun interactor(interactor: ChangeBankInteractor): ChangeBankBuilder.Component.Builder

            fun parentComponent(component: ChangeBankBuilder.ParentComponent): ChangeBankBuilder.Component.Builder

            fun build(): ChangeBankBuilder.Component
        }
    }

    interface BuilderComponent {

        fun changebankRouter(): ChangeBankRouter
    }

    /**
     * Source retention suffices because Dagger reads these annotations at compile time.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @Scope
    annotation class ChangeBankScope

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @Qualifier
    annotation class ChangeBankInternal
}
