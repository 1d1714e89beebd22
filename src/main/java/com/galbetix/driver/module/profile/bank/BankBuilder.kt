/*
 * Assembles the bank-account screen: the builder inflates a BankView, creates a BankInteractor and
 * hands both to a Dagger component, which injects the interactor and provides the BankRouter. The
 * router gets screens for changing the bank and editing the profile, whose builders take this same
 * component as their parent, so the component has to satisfy both children's parent interfaces.
 * The enclosing scope must supply the back stack, the listener told when this screen is dismissed,
 * the driver stream and the network client.
 */
package com.galbetix.driver.module.profile.bank

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbetix.driver.R
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankBuilder
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankInteractor
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankScreen
import com.galbetix.driver.module.profile.edit.EditProfileBuilder
import com.galbetix.driver.module.profile.edit.EditProfileInteractor
import com.galbetix.driver.module.profile.edit.EditProfileScreen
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

class BankBuilder(dependency: ParentComponent) : ViewBuilder<BankView, BankRouter, BankBuilder.ParentComponent>(dependency) {

    /**
     * Inflated without attaching to the parent; if the layout root is not a BankView the method
     * returns null instead of throwing.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BankView? {
        return inflater.inflate(R.layout.rib_bank, parentViewGroup, false)
            .let {
                return when (it) {
                    is BankView -> it
                    else -> null
                }
            }
    }

    fun build(parentViewGroup: ViewGroup): BankRouter {
        val view = createView(parentViewGroup)

        // The interactor is created here rather than by Dagger and passed in as a bound instance,
        // so the same object is injected and handed to the router.
        val interactor = BankInteractor()

        return DaggerBankBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
            .bankRouter()
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself serves as the interactor's presenter.
         */
        @Binds
        internal abstract fun presenter(view: BankView): BankInteractor.BankPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            internal fun router(component: Component, view: BankView, interactor: BankInteractor, backStack: BackStack): BankRouter {
                // The component is passed to each child builder as its ParentComponent, giving the
                // children access to this component's bindings, including the listeners provided
                // below.
                return BankRouter(
                    view,
                    interactor,
                    component,
                    backStack,
                    ChangeBankScreen(
                        ChangeBankBuilder(component)
                    ),
                    EditProfileScreen(
                        EditProfileBuilder(component)
                    )
                )
            }

            @Provides
            @JvmStatic
            internal fun editProfileListener(interactor: BankInteractor): EditProfileInteractor.Listener {
                return interactor.EditProfileListener()
            }

            @Provides
            @JvmStatic
            internal fun changeBankListener(interactor: BankInteractor): ChangeBankInteractor.Listener {
                return interactor.ChangeBankListener()
            }
        }
    }

    @BankScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<BankInteractor>, BuilderComponent, ChangeBankBuilder.ParentComponent, EditProfileBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: BankInteractor): Builder

            @BindsInstance
            fun view(view: BankView): Builder
        }
    }

    /**
     * Provision methods the enclosing component must implement; Dagger exposes them as bindings
     * inside this component.
     */
    interface ParentComponent {

        fun backStack(): BackStack

        fun bankListener(): BankInteractor.Listener

        fun driverStream(): DriverStream

        fun network(): DriverNetwork
    }

    interface BuilderComponent {

        fun bankRouter(): BankRouter
    }

    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class BankScope

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class BankInternal
}
