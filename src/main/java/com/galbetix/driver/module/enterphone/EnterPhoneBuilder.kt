/*
 * Assembles the enter-phone screen by inflating its view, creating its interactor and handing both
 * to a Dagger component that produces the router. The component draws the back stack, network, SMS
 * retriever and listener from the parent component, and binds the view as the interactor's
 * presenter. It also acts as the parent component for the verify-phone builder, so that child
 * screen resolves its dependencies from this scope. The verify-phone listener is built from the
 * interactor's own inner class, so results from verification flow back into this interactor.
 */
package com.galbetix.driver.module.enterphone

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.driver.common.service.SmsRetrieverService
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.verifyphone.VerifyPhoneBuilder
import com.galbetix.driver.module.verifyphone.VerifyPhoneInteractor
import com.galbetix.driver.module.verifyphone.VerifyPhoneScreen
import com.galbetix.toolkit.api.network.DriverNetwork
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope

class EnterPhoneBuilder(
    dependency: ParentComponent
) : ViewBuilder<EnterPhoneView, EnterPhoneRouter, EnterPhoneBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup
    ): EnterPhoneRouter {
        // createView delegates to inflateView below, which supplies the layout root for this
        // screen.
        val view = createView(parentViewGroup)
        val interactor = EnterPhoneInteractor()
        // The view and interactor are bound as instances, so the router and presenter binding
        // receive these exact objects.
        val component = DaggerEnterPhoneBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.enterphoneRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): EnterPhoneView? {
        // The safe cast yields null when the layout root is not an EnterPhoneView.
        return inflater.inflate(R.layout.rib_enter_phone, parentViewGroup, false) as? EnterPhoneView
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself serves as the presenter, so EnterPhoneView must implement
         * EnterPhonePresenter.
         */
        @Binds
        internal abstract fun presenter(
            view: EnterPhoneView
        ): EnterPhoneInteractor.EnterPhonePresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            internal fun verifyPhoneListener(interactor: EnterPhoneInteractor): VerifyPhoneInteractor.Listener {
                // The inner-class instance keeps a reference to this interactor, so verify-phone
                // events reach its listener and router.
                return interactor.VerifyPhoneListener()
            }

            /**
             * Scoped, so one router exists per component instance.
             */
            @EnterPhoneScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: EnterPhoneView,
                interactor: EnterPhoneInteractor,
                backStack: BackStack
            ): EnterPhoneRouter {
                // Passing this component to VerifyPhoneBuilder works because Component also
                // extends VerifyPhoneBuilder.ParentComponent.
                return EnterPhoneRouter(
                    view, interactor, component, backStack,
                    VerifyPhoneScreen(VerifyPhoneBuilder(component))
                )
            }
        }
    }

    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class EnterPhoneScope

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class EnterPhoneInternal

    interface BuilderComponent {
        fun enterphoneRouter(): EnterPhoneRouter
    }

    @EnterPhoneScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<EnterPhoneInteractor>, BuilderComponent,
        VerifyPhoneBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: EnterPhoneInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: EnterPhoneView): Builder

            fun build(): Component
        }
    }

    /**
     * Dependencies the enclosing screen must expose; the component reads them from the object
     * passed to parentComponent.
     */
    interface ParentComponent {
        fun backStack(): BackStack

        fun network(): DriverNetwork

        fun smsRetrieverService(): SmsRetrieverService

        fun enterPhoneListener(): EnterPhoneInteractor.Listener
    }
}
