/*
 * Builds the home RIB. It inflates HomeView, creates a HomeInteractor, and passes both, along with
 * the parent's dependencies, into a Dagger component whose exit is homeRouter(). The module uses
 * that component as the parent for six child builders. This works because Component extends each
 * child's ParentComponent. Each child also gets a listener built from the HomeInteractor, so its
 * results flow back there. ParentComponent lists what the enclosing RIB must expose, and HomeScope
 * keeps the router, presenter and listeners single per built component.
 */
package com.galbetix.driver.module.home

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
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankBuilder
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankInteractor
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankScreen
import com.galbetix.driver.module.profile.edit.EditProfileBuilder
import com.galbetix.driver.module.profile.edit.EditProfileInteractor
import com.galbetix.driver.module.profile.edit.EditProfileScreen
import com.galbetix.driver.module.profile.vehicles.VehiclesBuilder
import com.galbetix.driver.module.profile.vehicles.VehiclesInteractor
import com.galbetix.driver.module.profile.vehicles.VehiclesScreen
import com.galbetix.driver.module.timer.TimerBuilder
import com.galbetix.driver.module.timer.TimerInteractor
import com.galbetix.driver.module.verifyphone.VerifyPhoneBuilder
import com.galbetix.driver.module.verifyphone.VerifyPhoneInteractor
import com.galbetix.driver.module.verifyphone.VerifyPhoneScreen
import com.galbetix.driver.module.working.WorkingBuilder
import com.galbetix.driver.module.working.WorkingInteractor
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
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class HomeBuilder(dependency: ParentComponent) :
  ViewBuilder<HomeView, HomeRouter, HomeBuilder.ParentComponent>(dependency) {

  /**
   * Each call makes a fresh view, interactor and component, so the returned router and everything
   * scoped to HomeScope are new per call; createView reaches the layout through inflateView below.
   */
  fun build(parentViewGroup: ViewGroup): HomeRouter {
    val view = createView(parentViewGroup)
    val interactor = HomeInteractor()
    return DaggerHomeBuilder_Component.builder()
      .parentComponent(dependency).view(view).interactor(interactor).build().homeRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): HomeView? {
    // attachToRoot is false, so the view is not added to the parent here; if the layout's root is
    // not a HomeView, the safe cast yields null instead of throwing.
    return inflater.inflate(R.layout.rib_home, parentViewGroup, false) as? HomeView
  }

  interface BuilderComponent {
    fun homeRouter(): HomeRouter
  }

  @dagger.Module
  abstract class Module {

    /**
     * Lets Dagger satisfy the presenter with the bound HomeView, so HomeView must implement
     * HomeInteractor.HomePresenter for this binding to compile.
     */
    @Binds
    @HomeScope
    internal abstract fun presenter(view: HomeView): HomeInteractor.HomePresenter

    @dagger.Module
    companion object {

      @Provides
      @HomeScope
      @JvmStatic
      internal fun router(component: Component, view: HomeView, interactor: HomeInteractor, backStack: BackStack): HomeRouter {
        // Passing the component itself to every child builder works because Component extends each
        // child's ParentComponent, so the children draw their dependencies from this graph. The
        // vehicles, verify phone, edit profile and change bank builders are wrapped in screens for
        // the back stack, while the timer and working builders are passed bare and built by the
        // router on demand.
        return HomeRouter(
          view,
          interactor,
          component,
          backStack,
          VehiclesScreen(VehiclesBuilder(component)),
          VerifyPhoneScreen(VerifyPhoneBuilder(component)),
          EditProfileScreen(EditProfileBuilder(component)),
          ChangeBankScreen(ChangeBankBuilder(component)),
          TimerBuilder(component),
          WorkingBuilder(component))
      }

      /**
       * Each listener is obtained from the single bound interactor, so what a child reports
       * reaches HomeInteractor; HomeScope makes one instance per component.
       */
      @Provides
      @HomeScope
      @JvmStatic
      internal fun vehiclesListener(interactor: HomeInteractor): VehiclesInteractor.Listener {
        return interactor.VehiclesListener()
      }

      @Provides
      @HomeScope
      @JvmStatic
      internal fun verifyPhoneListener(interactor: HomeInteractor): VerifyPhoneInteractor.Listener {
        return interactor.VerifyPhoneListener()
      }

      @Provides
      @HomeScope
      @JvmStatic
      internal fun editProfileListener(interactor: HomeInteractor): EditProfileInteractor.Listener {
        return interactor.EditProfileListener()
      }

      @Provides
      @HomeScope
      @JvmStatic
      internal fun changeBankListener(interactor: HomeInteractor): ChangeBankInteractor.Listener {
        return interactor.ChangeBankListener()
      }

      @Provides
      @HomeScope
      @JvmStatic
      internal fun timerListener(interactor: HomeInteractor): TimerInteractor.Listener {
        return interactor.TimerListener()
      }

      @Provides
      @HomeScope
      @JvmStatic
      internal fun workingListener(interactor: HomeInteractor): WorkingInteractor.Listener {
        return interactor.WorkingListener()
      }
    }
  }

  @Scope
  @Retention(AnnotationRetention.SOURCE)
  annotation class HomeScope

  @Qualifier
  @Retention(AnnotationRetention.SOURCE)
  annotation class HomeInternal

  /**
   * Dagger generates DaggerHomeBuilder_Component from this interface; besides the router,
   * InteractorBaseComponent gives it the hook that injects HomeInteractor's members.
   */
  @dagger.Component(dependencies = arrayOf(ParentComponent::class), modules = arrayOf(Module::class))
  @HomeScope
  interface Component :
    InteractorBaseComponent<HomeInteractor>,
    BuilderComponent,
    VehiclesBuilder.ParentComponent,
    VerifyPhoneBuilder.ParentComponent,
    EditProfileBuilder.ParentComponent,
    ChangeBankBuilder.ParentComponent,
    TimerBuilder.ParentComponent,
    WorkingBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {

      /**
       * The interactor and view are bound as the exact instances made in build, so the graph
       * reuses those objects rather than creating its own.
       */
      @BindsInstance
      fun interactor(interactor: HomeInteractor): Builder

      @BindsInstance
      fun view(view: HomeView): Builder

      /**
       * Without BindsInstance this setter supplies the declared component dependency, which Dagger
       * requires to be set before build().
       */
      fun parentComponent(component: ParentComponent): Builder

      fun build(): Component
    }

  }

  /**
   * Only what is declared here is visible to this graph from the parent, so any new dependency
   * needed by Home or its children must be added here and provided by the enclosing RIB.
   */
  interface ParentComponent {
    fun backStack(): BackStack
    fun currentVehicleStream(): CurrentVehicleStream
    fun driverStream(): DriverStream
    fun foregroudUtility(): ForegroundUtility
    fun intentService(): IntentService
    fun jsonCache(): JsonCache
    fun kitchenDemandStream(): KitchenDemandStream
    fun locationStream(): LocationStream
    fun mediaService(): MediaService
    fun network(): DriverNetwork
    fun notificationProvider(): NotificationProvider
    fun permissionService(): PermissionService
    fun realtimeNetwork(): RealtimeNetwork
    fun segmentAnalytics(): SegmentAnalytics
    fun smsRetrieverService(): SmsRetrieverService
  }

}
