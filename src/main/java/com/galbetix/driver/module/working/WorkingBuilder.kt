/*
 * Assembles the working-state RIB with Dagger. build() creates a WorkingInteractor, binds it
 * together with the parent dependencies into a Component, and asks that component for the router.
 * The module gives the router four child screens (active, arrived, busy, delivered), each built
 * from this same Component. That is why Component also extends every child builder's
 * ParentComponent. Each child's listener is an inner-class instance of the one WorkingInteractor,
 * so child events route back to it.
 */
package com.galbetix.driver.module.working

import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.driver.module.working.active.ActiveBuilder
import com.galbetix.driver.module.working.active.ActiveInteractor
import com.galbetix.driver.module.working.active.ActiveScreen
import com.galbetix.driver.module.working.arrived.ArrivedBuilder
import com.galbetix.driver.module.working.arrived.ArrivedInteractor
import com.galbetix.driver.module.working.arrived.ArrivedScreen
import com.galbetix.driver.module.working.busy.BusyBuilder
import com.galbetix.driver.module.working.busy.BusyInteractor
import com.galbetix.driver.module.working.busy.BusyScreen
import com.galbetix.driver.module.working.delivered.DeliveredBuilder
import com.galbetix.driver.module.working.delivered.DeliveredInteractor
import com.galbetix.driver.module.working.delivered.DeliveredScreen
import com.galbetix.toolkit.api.network.DriverNetwork
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class WorkingBuilder(dependency: ParentComponent) : Builder<WorkingRouter, WorkingBuilder.ParentComponent>(dependency) {

    /**
     * A fresh interactor per call means each build produces an independent component graph.
     */
    fun build(): WorkingRouter {
        val interactor = WorkingInteractor()
        return DaggerWorkingBuilder_Component.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .build()
            .workingRouter()
    }

    /**
     * Dependencies the host must supply; the component graph can hand them on to the child
     * builders.
     */
    interface ParentComponent {
        fun workingListener(): WorkingInteractor.Listener

        fun network(): DriverNetwork
        fun backStack(): BackStack
        fun segmentAnalytics(): SegmentAnalytics
        fun driverStream(): DriverStream
        fun locationStream(): LocationStream
        fun intentService(): IntentService
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @Provides
            @JvmStatic
            internal fun router(component: Component, interactor: WorkingInteractor, backStack: BackStack): WorkingRouter {
                return WorkingRouter(
                    interactor,
                    component,
                    backStack,
                    ActiveScreen(ActiveBuilder(component)),
                    ArrivedScreen(ArrivedBuilder(component)),
                    BusyScreen(BusyBuilder(component)),
                    DeliveredScreen(DeliveredBuilder(component))
                )
            }

            @Provides
            @JvmStatic
            internal fun activeListener(interactor: WorkingInteractor): ActiveInteractor.Listener {
                return interactor.ActiveListener()
            }

            @Provides
            @JvmStatic
            internal fun arrivedListener(interactor: WorkingInteractor): ArrivedInteractor.Listener {
                return interactor.ArrivedListener()
            }

            @Provides
            @JvmStatic
            internal fun busyListener(interactor: WorkingInteractor): BusyInteractor.Listener {
                return interactor.BusyListener()
            }

            @Provides
            @JvmStatic
            internal fun deliveredListener(interactor: WorkingInteractor): DeliveredInteractor.Listener {
                return interactor.DeliveredListener()
            }
        }
    }

    interface BuilderComponent {
        fun workingRouter(): WorkingRouter
    }

    /**
     * WorkingScope ties any scoped bindings to the lifetime of one Component instance.
     */
    @WorkingScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<WorkingInteractor>, BuilderComponent
            , ActiveBuilder.ParentComponent
            , ArrivedBuilder.ParentComponent
            , BusyBuilder.ParentComponent
            , DeliveredBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            /**
             * Binding the instance lets the router and all four listener providers receive the
             * exact interactor created in build().
             */
            @BindsInstance
            fun interactor(interactor: WorkingInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class WorkingInternal

    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class WorkingScope
}
