/*
 * Builds the navigation screen: it inflates the view, creates the interactor, and passes both with
 * the parent dependencies into a Dagger component that yields the router. The nested Module
 * creates the router with Home, History and Profile child builders. Each child builder is given
 * this same component as its parent, which is why Component extends their ParentComponent
 * interfaces. Bindings marked NavigationScope are created once per component, so one navigation
 * instance shares a single KitchenDemandStream and a single profile listener.
 */
package com.galbetix.driver.module.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.service.MediaService
import com.galbetix.driver.common.service.SmsRetrieverService
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.common.streams.CurrentVehicleStream
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.KitchenDemandStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.common.utility.ForegroundUtility
import com.galbetix.driver.common.utility.NotificationProvider
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.driver.module.history.HistoryBuilder
import com.galbetix.driver.module.home.HomeBuilder
import com.galbetix.driver.module.profile.ProfileBuilder
import com.galbetix.driver.module.profile.ProfileInteractor
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.api.network.RealtimeNetwork
import com.galbetix.toolkit.service.PermissionService
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class NavigationBuilder(dependency: ParentComponent) :
    ViewBuilder<NavigationView, NavigationRouter, NavigationBuilder.ParentComponent>(dependency) {


    /**
     * The interactor is created here and bound into the component as an instance, so the router
     * and the profile listener get this same object. Each call builds a separate component with
     * its own scoped objects.
     */
    fun build(parentViewGroup: ViewGroup): NavigationRouter {
        val view = createView(parentViewGroup)
        val interactor = NavigationInteractor()
        // The builder is generated from Component below, and all three setters must be called
        // before build(), since Dagger rejects a builder with a required instance or dependency
        // left unset.
        val component = DaggerNavigationBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()

        return component.navigationRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): NavigationView? {
        // Passing false keeps inflate from attaching the view to parentViewGroup, so attaching it
        // is left to the caller. If the layout root is not a NavigationView, the safe cast returns
        // null.
        return inflater.inflate(R.layout.rib_navigation, parentViewGroup, false) as? NavigationView
    }

    /**
     * These are what the enclosing scope must supply. Dagger exposes them to Component, and
     * through it to the Home, History and Profile child builders.
     */
    interface ParentComponent {
        fun backStack(): BackStack
        fun driverStream(): DriverStream
        fun permissionService(): PermissionService
        fun mediaService(): MediaService
        fun notificationProvider(): NotificationProvider
        fun jsonCache(): JsonCache
        fun network(): DriverNetwork
        fun realtimeNetwork(): RealtimeNetwork
        fun intentService(): IntentService
        fun navigationListener(): NavigationInteractor.Listener
        fun foregroundUtility(): ForegroundUtility
        fun locationStream(): LocationStream
        fun smsRetrieverService(): SmsRetrieverService
        fun segmentAnalytics(): SegmentAnalytics
        fun currentVehicleStream(): CurrentVehicleStream
    }

    @dagger.Module
    abstract class Module {


        /**
         * The inflated NavigationView itself serves as the presenter, so the interactor's page
         * stream comes straight from the view.
         */
        @NavigationScope
        @Binds
        internal abstract fun presenter(view: NavigationView): NavigationInteractor.NavigationPresenter

        @dagger.Module
        companion object {

            @NavigationScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: NavigationView,
                interactor: NavigationInteractor,
                backStack: BackStack
            ): NavigationRouter {
                return NavigationRouter(
                    view,
                    interactor,
                    component,
                    backStack,
                    HomeBuilder(component),
                    HistoryBuilder(component),
                    ProfileBuilder(component)
                )
            }

            @NavigationScope
            @Provides
            @JvmStatic
            internal fun kitchenDemandStream(): KitchenDemandStream {
                return KitchenDemandStream()
            }

            @NavigationScope
            @Provides
            @JvmStatic
            fun profileListener(interactor: NavigationInteractor): ProfileInteractor.Listener {
                return interactor.ProfileListener()
            }
        }
    }

    @NavigationScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * InteractorBaseComponent supplies the injection method for NavigationInteractor's lateinit
     * fields. The child ParentComponent interfaces make this component usable as their parent.
     */
    interface Component : InteractorBaseComponent<NavigationInteractor>, BuilderComponent,
        HomeBuilder.ParentComponent, HistoryBuilder.ParentComponent, ProfileBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: NavigationView): Builder

            @BindsInstance
            fun interactor(interactor: NavigationInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * This is the only entry point build uses to obtain the router.
     */
    interface BuilderComponent {
        fun navigationRouter(): NavigationRouter
    }

    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class NavigationScope

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class NavigationInternal

}
