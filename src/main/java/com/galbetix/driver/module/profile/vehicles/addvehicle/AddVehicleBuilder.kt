/*
 * Builds the add-vehicle screen as a RIB: it inflates the AddVehicleView layout, creates a new
 * interactor, and passes both with the parent's dependencies into a Dagger component that returns
 * the router. The parent must supply a listener, a media service and a network client. The module
 * binds the view as the interactor's presenter and builds the router from the view, the interactor
 * and the component itself, all scoped to one component.
 */
package com.galbetix.driver.module.profile.vehicles.addvehicle

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbetix.driver.R
import com.galbetix.driver.common.service.MediaService
import com.galbetix.toolkit.api.network.DriverNetwork
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class AddVehicleBuilder(dependency: ParentComponent) :
    ViewBuilder<AddVehicleView, AddVehicleRouter, AddVehicleBuilder.ParentComponent>(dependency) {

    /**
     * Each call creates a new view, interactor and component, so routers from separate calls share
     * no scoped objects.
     */
    fun build(parentViewGroup: ViewGroup): AddVehicleRouter {
        val view = createView(parentViewGroup)
        val interactor = AddVehicleInteractor()
        val component =
            DaggerAddVehicleBuilder_Component.builder().parentComponent(dependency).view(view)
                .interactor(interactor).build()
        return component.addvehicleRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AddVehicleView? {
        // attachToRoot is false, leaving attachment to the caller; the as? cast yields null if the
        // layout root is not an AddVehicleView.
        return inflater.inflate(R.layout.rib_add_vehicle, parentViewGroup, false) as? AddVehicleView
    }

    /**
     * These three objects become injectable inside this builder's component.
     */
    interface ParentComponent {
        fun listener(): AddVehicleInteractor.Listener
        fun mediaService(): MediaService
        fun network(): DriverNetwork
    }

    @dagger.Module
    abstract class Module {
        @AddVehicleScope
        @Binds
        internal abstract fun presenter(view: AddVehicleView): AddVehicleInteractor.AddVehiclePresenter

        @dagger.Module
        companion object {
            @AddVehicleScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component, view: AddVehicleView, interactor: AddVehicleInteractor
            ): AddVehicleRouter = AddVehicleRouter(view, interactor, component)
        }
    }

    @AddVehicleScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    /**
     * Injects the interactor through InteractorBaseComponent and exposes the router to build()
     * through BuilderComponent.
     */
    interface Component : InteractorBaseComponent<AddVehicleInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            /**
             * The exact view and interactor created in build() are bound, so they are the ones
             * injected everywhere in this component.
             */
            @BindsInstance
            fun interactor(interactor: AddVehicleInteractor): Builder
            @BindsInstance
            fun view(view: AddVehicleView): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun addvehicleRouter(): AddVehicleRouter
    }

    /**
     * Objects with this scope exist once per component instance, that is, once per build() call.
     */
    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class AddVehicleScope

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class AddVehicleInternal
}
