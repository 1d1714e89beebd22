/*
 * Assembles the transfer detail screen: build inflates the view, creates a new interactor and
 * passes view, interactor, the parent's dependencies and the Transfer into the generated Dagger
 * component, which yields the router. The module binds the view as the interactor's presenter and
 * creates one router per component scope. The router is given the component itself, which is how
 * the interactor gets its fields injected through InteractorBaseComponent. The parent must supply
 * a Listener, which the interactor calls when the screen is dismissed.
 */
package com.galbetix.driver.module.profile.transfers.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.toolkit.model.Transfer
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

class TransferBuilder(
    dependency: ParentComponent
) : ViewBuilder<TransferView, TransferRouter, TransferBuilder.ParentComponent>(dependency) {

    interface ParentComponent {
        fun listener(): TransferInteractor.Listener
    }

    /**
     * Each call builds its own view, interactor and component, so no state is shared between two
     * transfer screens; the given transfer becomes injectable into the interactor.
     */
    fun build(parentViewGroup: ViewGroup, transfer: Transfer): TransferRouter {
        val view = createView(parentViewGroup)
        val interactor = TransferInteractor()

        val component = DaggerTransferBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .transfer(transfer)
            .build()

        return component.transferRouter()
    }

    /**
     * Because of the safe cast, this returns null instead of throwing when the layout's root is
     * not a TransferView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): TransferView? = inflater.inflate(
        R.layout.rib_transfer,
        parentViewGroup,
        false
    ) as? TransferView

    @dagger.Module
    abstract class Module {
        @Binds
        internal abstract fun presenter(view: TransferView): TransferInteractor.TransferPresenter

        @dagger.Module
        companion object {
            /**
             * Scoped so that one component always hands out the same router for its lifetime.
             */
            @TransferScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: TransferView,
                interactor: TransferInteractor
            ): TransferRouter = TransferRouter(view, interactor, component)
        }
    }

    @TransferScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<TransferInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: TransferInteractor): Builder

            @BindsInstance
            fun view(view: TransferView): Builder

            @BindsInstance
            fun transfer(transfer: Transfer): Builder

            /**
             * Not a BindsInstance because it is a component dependency: its provision method,
             * listener, becomes injectable.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component

        }
    }

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class TransferInternal

    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class TransferScope

    interface BuilderComponent {
        fun transferRouter(): TransferRouter
    }


}
