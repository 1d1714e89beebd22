package com.galbetix.driver.module.verifyphone

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.driver.common.service.SmsRetrieverService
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
 * Unlike the timer, this builder inflates a view, which is bound into the graph alongside the
 * interactor.
 */
class VerifyPhoneBuilder(dependency: ParentComponent) :
    ViewBuilder<VerifyPhoneView, VerifyPhoneRouter, VerifyPhoneBuilder.ParentComponent>(dependency) {

    /**
     * Builds a VerifyPhone View.
     *
     * @param parentViewGroup The parent view group.
     * @return The created [VerifyPhoneRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        behavior: VerifyPhoneBehavior,
        phoneNumber: String
    ): VerifyPhoneRouter {
        // The view must exist before the component is built, because it is bound as an instance
        // and also used as the presenter.
        val view = createView(parentViewGroup)
        val interactor = VerifyPhoneInteractor()
        // All @BindsInstance values and the parent component must be set, or the generated builder
        // fails at build().
        val component =
            DaggerVerifyPhoneBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .phoneNumber(phoneNumber)
                .behavior(behavior)
                .build()
        // This returns the scoped router, whose construction also gives it the view, the
        // interactor and the component.
        return component.verifyphoneRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VerifyPhoneView? {
        // The layout root is expected to be a VerifyPhoneView; if it is not, the safe cast yields
        // null. The view is not attached to the parent here.
        return inflater.inflate(R.layout.rib_verify_phone, parentViewGroup, false) as? VerifyPhoneView
    }

    /**
     * Internal builder for planting and owning the [VerifyPhoneScope] and [VerifyPhoneInternal] objects.
     */
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @VerifyPhoneScope
    @VerifyPhoneInternal
    interface Component : InteractorBaseComponent<VerifyPhoneInteractor>, BuilderComponent {

        /**
         * Each call to VerifyPhoneBuilder.build creates a new component, so the behavior and phone
         * number are fixed for the life of that instance.
         */
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun behavior(behavior: VerifyPhoneBehavior): Builder
            @BindsInstance
            fun interactor(interactor: VerifyPhoneInteractor): Builder
            /**
             * A plain String binding is unqualified, so any other String bound in this graph would
             * collide with it.
             */
            @BindsInstance
            fun phoneNumber(phoneNumber: String): Builder
            @BindsInstance
            fun view(view: VerifyPhoneView): Builder
            fun parentComponent(parentComponent: ParentComponent): Builder
            fun build(): Component
        }

    }

    /**
     * Internal module for planting as Dagger-ready objects for external consumption
     */
    @dagger.Module
    abstract class Module {

        /**
         * Provide the presenter for VerifyPhone.
         *
         * @param view The concrete VerifyPhone view.
         * @return A VerifyPhone presenter.
         */
        @VerifyPhoneScope
        @Binds
        internal abstract fun presenter(view: VerifyPhoneView): VerifyPhoneInteractor.VerifyPhonePresenter

        @dagger.Module
        companion object {

            /**
             * Provides the concrete VerifyPhone router implementation.
             *
             * @param component The component for this scope.
             * @param view The corresponding view for this peer.
             * @param interactor The corresponding interactor for this peer.
             * @return The router for this peer.
             */
            @VerifyPhoneScope
            @VerifyPhoneInternal
            @Provides
            @JvmStatic
            internal fun router(component: VerifyPhoneBuilder.Component,
                                view: VerifyPhoneView,
                                interactor: VerifyPhoneInteractor):
                    VerifyPhoneRouter {
                // Router, view and interactor share the VerifyPhoneScope lifetime, so there is one
                // of each per component.
                return VerifyPhoneRouter(view, interactor, component)
            }

        }


    }
    /**
     * Internal subcomponent interface for planting Dagger-ready objects for external consumption
     */
    interface BuilderComponent {

        /**
         * This accessor's qualifier has to match the component's annotation for Dagger to resolve
         * it.
         */
        @VerifyPhoneInternal
        fun verifyphoneRouter(): VerifyPhoneRouter

    }
    /**
     * Parent-owned component for exposing parent dependencies for internal consumption at runtime
     */
    interface ParentComponent {

        /**
         * These parent accessors are the only outside services the graph can inject; adding a
         * dependency means adding it here and in the parent.
         */
        fun network(): DriverNetwork

        fun smsRetrieverService(): SmsRetrieverService

        /**
         * Results of the verify flow reach the parent only through this listener.
         */
        fun verifyPhoneListener(): VerifyPhoneInteractor.Listener

    }

    /**
     * Source retention is sufficient because only the Dagger compiler reads these annotations.
     */
    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class VerifyPhoneScope

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class VerifyPhoneInternal

}
