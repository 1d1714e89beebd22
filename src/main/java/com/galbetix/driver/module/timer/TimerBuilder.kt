package com.galbetix.driver.module.timer

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import dagger.BindsInstance
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

/**
 * Timer builder
 */
class TimerBuilder(dependency: ParentComponent) :
    Builder<TimerRouter, TimerBuilder.ParentComponent>(dependency) {

    /**
     * Builds a counter.
     *
     * @param timeUntil The target [DateTime] to countdown to.
     * @param timeUnit The [TimeUnit] of the tick interval.
     * @param timeInterval The interval for each tick (using the [TimeUnit]).
     * @return The created [TimerRouter].
     */
    fun build(
        timeUntil: DateTime,
        timeUnit: TimeUnit = TimeUnit.SECONDS,
        timeInterval: Long = 1
    ): TimerRouter {

        // The interactor is created here rather than by Dagger so the same instance is bound into
        // the component and later receives its injected fields through it.
        val interactor = TimerInteractor()
        // Every @BindsInstance setter and parentComponent must be called before build(), or
        // Dagger's generated builder rejects the missing value.
        val component =
            DaggerTimerBuilder_Component
                .builder()
                .parentComponent(dependency)
                .interactor(interactor)
                .timeUntil(timeUntil)
                .timeUnit(timeUnit)
                .timeInterval(TimeInterval(timeInterval))
                .build()

        // The router is scoped to TimerScope, so repeated calls on this component return the same
        // router.
        return component.timerRouter()
    }

    /**
     * Internal builder for planting and owning the [TimerScope] and [TimerInternal] objects.
     */
    @dagger.Component(modules = [TimerBuilder.Module::class], dependencies = [TimerBuilder.ParentComponent::class])
    @TimerScope
    @TimerInternal
    interface Component : InteractorBaseComponent<TimerInteractor>, TimerBuilder.BuilderComponent {

        /**
         * Each call to TimerBuilder.build creates a fresh component, so every timer gets its own
         * interactor, target time and interval.
         */
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: TimerInteractor): TimerBuilder.Component.Builder
            @BindsInstance
            fun timeUntil(timeUntil: DateTime): TimerBuilder.Component.Builder
            @BindsInstance
            fun timeUnit(timeUnit: TimeUnit): TimerBuilder.Component.Builder
            /**
             * The Long interval is wrapped in TimeInterval so it can be bound without clashing
             * with any other Long binding.
             */
            @BindsInstance
            fun timeInterval(timeInterval: TimeInterval): TimerBuilder.Component.Builder
            fun parentComponent(parentComponent: TimerBuilder.ParentComponent): TimerBuilder.Component.Builder
            fun build(): TimerBuilder.Component
        }

    }

    /**
     * Internal module for planting as Dagger-ready objects for external consumption
     */
    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            /**
             * No view exists for this unit, so an EmptyPresenter stands in for the presenter the
             * Interactor type requires.
             */
            @JvmStatic
            @Provides
            @TimerInternal
            internal fun presenter(): EmptyPresenter =
                EmptyPresenter()

            /**
             * The component itself is injectable inside its own graph, which lets the router
             * receive it.
             */
            @Provides
            @JvmStatic
            @TimerScope
            internal fun router(component: TimerBuilder.Component, interactor: TimerInteractor): TimerRouter =
                TimerRouter(interactor, component)
        }

    }
    /**
     * Internal subcomponent interface for planting Dagger-ready objects for external consumption
     */
    interface BuilderComponent {

        /**
         * Callers obtain the router only through this accessor; the qualifier has to match the one
         * on the component.
         */
        @TimerInternal
        fun timerRouter(): TimerRouter

    }

    /**
     * Parent-owned component for exposing parent dependencies for internal consumption at runtime
     */
    interface ParentComponent {

        /**
         * The parent must supply the listener; it is the only channel through which tick and
         * expiry events leave this unit.
         */
        fun timerListener(): TimerInteractor.Listener

    }

    /**
     * Source retention is sufficient because Dagger reads these annotations at compile time.
     */
    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class TimerScope

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class TimerInternal

}
