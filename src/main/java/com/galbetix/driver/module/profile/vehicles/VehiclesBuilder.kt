/*
 * Assembles the vehicles screen: build inflates rib_vehicles as a VehiclesView, creates a
 * VehiclesInteractor and passes both, along with the parent's dependencies, into the Dagger
 * component, which returns the router. ParentComponent lists what the enclosing scope must supply,
 * and Component also implements AddVehicleBuilder.ParentComponent so it can act as the parent of
 * the add-vehicle screen. Module binds the view as the presenter, exposes the interactor's
 * AddVehiclesListener to that child, and builds the router with an AddVehicleScreen made from the
 * same component. All of these bindings are VehiclesScope, so one component yields one instance of
 * each.
 */
package com.galbetix.driver.module.profile.vehicles

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbetix.driver.R
import com.galbetix.driver.common.service.MediaService
import com.galbetix.driver.common.streams.CurrentVehicleStream
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.profile.vehicles.addvehicle.AddVehicleBuilder
import com.galbetix.driver.module.profile.vehicles.addvehicle.AddVehicleInteractor
import com.galbetix.driver.module.profile.vehicles.addvehicle.AddVehicleScreen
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

class VehiclesBuilder(dependency: ParentComponent) : ViewBuilder<VehiclesView, VehiclesRouter, VehiclesBuilder.ParentComponent>(dependency) {

  /**
   * Must be implemented by the parent's component; these are the only outside objects this scope
   * receives.
   */
  interface ParentComponent {

    fun network(): DriverNetwork

    fun currentVehicleStream(): CurrentVehicleStream

    fun mediaService(): MediaService

    fun backStack(): BackStack

    fun vehiclesListener(): VehiclesInteractor.Listener
  }

  /**
   * Marks bindings that are created once per Component instance.
   */
  @Scope
  @Retention(AnnotationRetention.SOURCE)
  annotation class VehiclesScope

  @Qualifier
  @Retention(AnnotationRetention.SOURCE)
  annotation class VehiclesInternal

  /**
   * Builds a new [VehiclesRouter].
   *
   * @param parentViewGroup parent view group that this router's view will be added to.
   * @return a new [VehiclesRouter].
   */
  fun build(parentViewGroup: ViewGroup): VehiclesRouter {

    val view = createView(parentViewGroup)
    val interactor = VehiclesInteractor()
    // The view and interactor are bound as instances so Module can inject them into the presenter
    // binding and the router.
    val component = DaggerVehiclesBuilder_Component
        .builder()
        .parentComponent(dependency)
        .view(view)
        .interactor(interactor)
        .build()

    return component.vehiclesRouter()

  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VehiclesView? {
    val view = inflater.inflate(R.layout.rib_vehicles, parentViewGroup, false)
    // Returns null instead of throwing if the layout's root is not a VehiclesView.
    return view as? VehiclesView
  }

  interface BuilderComponent {

    fun vehiclesRouter(): VehiclesRouter
  }


  @VehiclesScope
  @dagger.Component(dependencies = [(ParentComponent::class)], modules = [(Module::class)])
  interface Component : InteractorBaseComponent<VehiclesInteractor>,
      BuilderComponent,
      AddVehicleBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {

      @BindsInstance
      fun interactor(interactor: VehiclesInteractor): Builder

      @BindsInstance
      fun view(view: VehiclesView): Builder

      fun parentComponent(component: ParentComponent): Builder

      fun build(): Component

    }
  }

  @dagger.Module
  abstract class Module {

    /**
     * The view itself serves as the interactor's presenter.
     */
    @VehiclesScope
    @Binds
    internal abstract fun presenter(view: VehiclesView): VehiclesInteractor.VehiclesPresenter

    @dagger.Module
    companion object {

      @VehiclesScope
      @Provides
      @JvmStatic
      internal fun addVehiclesListener(interactor: VehiclesInteractor): AddVehicleInteractor.Listener {

        // This is an inner class instance, so add-vehicle callbacks reach this same interactor.
        return interactor.AddVehiclesListener()
      }

      @VehiclesScope
      @Provides
      @JvmStatic
      internal fun router(
          component: Component,
          view: VehiclesView,
          interactor: VehiclesInteractor,
          backStack: BackStack): VehiclesRouter {

        // The component is passed to AddVehicleBuilder as its parent, since Component extends
        // AddVehicleBuilder.ParentComponent.
        return VehiclesRouter(
            view,
            interactor,
            component,
            backStack,
            AddVehicleScreen(
                AddVehicleBuilder(
                    component)
            )
        )
      }
    }
  }
}
