/*
 * Builds the profile screen's router through a Dagger component scoped to one profile instance.
 * build inflates ProfileView and creates a fresh ProfileInteractor. It hands both, with the parent
 * component, to the generated component, which then produces the router. The same component is
 * passed as parent to each child builder (edit profile, documents, vehicles, referral, transfers,
 * bank). The children therefore draw their dependencies from this graph, including listeners
 * backed by the profile interactor.
 */
package com.galbetix.driver.module.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.service.MediaService
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.common.streams.CurrentVehicleStream
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.profile.bank.BankBuilder
import com.galbetix.driver.module.profile.bank.BankInteractor
import com.galbetix.driver.module.profile.bank.BankScreen
import com.galbetix.driver.module.profile.documents.DocumentsBuilder
import com.galbetix.driver.module.profile.documents.DocumentsInteractor
import com.galbetix.driver.module.profile.documents.DocumentsScreen
import com.galbetix.driver.module.profile.edit.EditProfileBuilder
import com.galbetix.driver.module.profile.edit.EditProfileInteractor
import com.galbetix.driver.module.profile.edit.EditProfileScreen
import com.galbetix.driver.module.profile.referral.ReferralBuilder
import com.galbetix.driver.module.profile.referral.ReferralInteractor
import com.galbetix.driver.module.profile.referral.ReferralScreen
import com.galbetix.driver.module.profile.transfers.TransfersBuilder
import com.galbetix.driver.module.profile.transfers.TransfersInteractor
import com.galbetix.driver.module.profile.transfers.TransfersScreen
import com.galbetix.driver.module.profile.vehicles.VehiclesBuilder
import com.galbetix.driver.module.profile.vehicles.VehiclesInteractor
import com.galbetix.driver.module.profile.vehicles.VehiclesScreen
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

class ProfileBuilder(dependency: ParentComponent) :
    ViewBuilder<ProfileView, ProfileRouter, ProfileBuilder.ParentComponent>(dependency) {

    /**
     * Each call yields a new view, interactor and component, so nothing is shared between two
     * built profile routers.
     */
    fun build(parentViewGroup: ViewGroup): ProfileRouter {
        val view = createView(parentViewGroup)
        val interactor = ProfileInteractor()
        // DaggerProfileBuilder_Component is generated by Dagger from the nested Component
        // interface, and its builder needs all three inputs before build.
        val component = DaggerProfileBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()

        // Dagger runs the router provider here, which also creates the six child screens.
        return component.profileRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProfileView? {
        // attachToRoot is false, so the parent ViewGroup only supplies layout params and the view
        // is added later, as NavigationView.addPage does; the safe cast yields null if the layout
        // root is not a ProfileView.
        return inflater.inflate(
            R.layout.rib_profile, parentViewGroup, false
        ) as? ProfileView
    }

    @dagger.Module
    internal abstract class Module {

        /**
         * ProfileView itself implements the presenter, so the interactor talks to the view through
         * this binding.
         */
        @ProfileScope
        @Binds
        internal abstract fun presenter(view: ProfileView): ProfileInteractor.ProfilePresenter

        @dagger.Module
        companion object {

            /**
             * Each child listener is an inner instance of the interactor, so child events reach
             * ProfileInteractor; the scope keeps one listener of each kind per component.
             */
            @ProfileScope
            @JvmStatic
            @Provides
            internal fun editProfileListener(interactor: ProfileInteractor): EditProfileInteractor.Listener {
                return interactor.EditProfileListener()
            }

            @ProfileScope
            @JvmStatic
            @Provides
            internal fun documentsListener(interactor: ProfileInteractor): DocumentsInteractor.Listener {
                return interactor.DocumentsListener()
            }

            @ProfileScope
            @JvmStatic
            @Provides
            internal fun vehiclesListener(interactor: ProfileInteractor): VehiclesInteractor.Listener {
                return interactor.VehiclesListener()
            }

            @ProfileScope
            @JvmStatic
            @Provides
            internal fun referralListener(interactor: ProfileInteractor): ReferralInteractor.Listener {
                return interactor.ReferralListener()
            }

            @ProfileScope
            @JvmStatic
            @Provides
            internal fun transfersListener(interactor: ProfileInteractor): TransfersInteractor.Listener {
                return interactor.TransfersListener()
            }

            @ProfileScope
            @JvmStatic
            @Provides
            internal fun bankListener(interactor: ProfileInteractor): BankInteractor.Listener {
                return interactor.BankListener()
            }

            /**
             * Each screen receives a builder whose parent is this component, which works because
             * Component extends all six child ParentComponent interfaces.
             */
            @ProfileScope
            @JvmStatic
            @Provides
            internal fun router(
                component: Component,
                view: ProfileView,
                interactor: ProfileInteractor,
                backStack: BackStack
            ): ProfileRouter {

                val editProfileScreen =
                    EditProfileScreen(EditProfileBuilder(component))

                val documentsScreen =
                    DocumentsScreen(DocumentsBuilder(component))

                val vehiclesScreen =
                    VehiclesScreen(VehiclesBuilder(component))

                val referralScreen =
                    ReferralScreen(ReferralBuilder(component))
                val transfersScreen =
                    TransfersScreen(TransfersBuilder(component))

                val bankScreen =
                    BankScreen(BankBuilder(component))

                return ProfileRouter(
                    view,
                    interactor,
                    component,
                    backStack,
                    editProfileScreen,
                    documentsScreen,
                    vehiclesScreen,
                    referralScreen,
                    transfersScreen,
                    bankScreen
                )

            }

        }

    }

    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class ProfileScope

    /**
     * Qualifier for marking bindings that belong to this scope, so they do not clash with parent
     * bindings of the same type.
     */
    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class ProfileInternal

    /**
     * Provisions the host graph must supply; Dagger pulls each one into this component because it
     * is listed under dependencies.
     */
    interface ParentComponent {
        fun network(): DriverNetwork
        fun intentService(): IntentService
        fun mediaService(): MediaService
        fun driverStream(): DriverStream
        fun currentVehicleStream(): CurrentVehicleStream
        fun profileListener(): ProfileInteractor.Listener
        fun backStack(): BackStack
        fun jsonCache(): JsonCache
    }

    /**
     * Exposes the router so build can fetch it after the component is created.
     */
    interface BuilderComponent {
        fun profileRouter(): ProfileRouter
    }

    @ProfileScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending each child builder's ParentComponent makes Dagger check at compile time that this
     * graph can provide every dependency those children ask for.
     */
    interface Component : InteractorBaseComponent<ProfileInteractor>, BuilderComponent,
        EditProfileBuilder.ParentComponent, DocumentsBuilder.ParentComponent,
        VehiclesBuilder.ParentComponent, ReferralBuilder.ParentComponent,
        TransfersBuilder.ParentComponent, BankBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ProfileInteractor): Builder

            @BindsInstance
            fun view(view: ProfileView): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            fun build(): Component
        }
    }
}
