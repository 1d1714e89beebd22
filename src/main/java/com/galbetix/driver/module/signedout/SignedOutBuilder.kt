/*
 * Builds the signed-out scope: build inflates the welcome layout as a SignedOutView, binds it and
 * a new SignedOutInteractor into a Component backed by ParentComponent, and returns the scoped
 * SignedOutRouter. The Module binds the view as the interactor's WelcomePresenter and gives the
 * router an EnterPhoneScreen whose builder takes this Component as parent, while
 * enterPhoneListener routes that child's callbacks back to the same interactor.
 */
package com.galbetix.driver.module.signedout

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbetix.driver.R
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.service.SmsRetrieverService
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.enterphone.EnterPhoneBuilder
import com.galbetix.driver.module.enterphone.EnterPhoneInteractor
import com.galbetix.driver.module.enterphone.EnterPhoneScreen
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.api.network.RealtimeNetwork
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

class SignedOutBuilder(dependency: ParentComponent) :
  ViewBuilder<SignedOutView, SignedOutRouter, SignedOutBuilder.ParentComponent>(dependency) {

  /**
   * Each call inflates a fresh view and makes a new Component, so no scoped object is shared
   * between two built routers.
   */
  fun build(parentViewGroup: ViewGroup): SignedOutRouter {
    val view = createView(parentViewGroup)
    val interactor = SignedOutInteractor()
    return DaggerSignedOutBuilder_Component.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()
      .signedOutRouter()
  }

  @Scope
  @Retention(AnnotationRetention.SOURCE)
  annotation class SignedOutScope

  @Qualifier
  @Retention(AnnotationRetention.SOURCE)
  internal annotation class SignedOutInternal

  /**
   * Inflates with attachToRoot false, so the view is not added to parentViewGroup here; if the
   * layout's root is not a SignedOutView the method returns null instead of failing on a cast.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SignedOutView? {
    val view = inflater.inflate(R.layout.rib_welcome, parentViewGroup, false)
    return if (view is SignedOutView) view else null
  }

  /**
   * welcomeListener supplies the Listener that receives authenticated drivers, backStack goes to
   * the router, intentService to the interactor, and the network provisions are available to the
   * enter-phone child through Component.
   */
  interface ParentComponent {

    fun welcomeListener(): SignedOutInteractor.Listener

    fun backStack(): BackStack

    fun intentService(): IntentService

    fun smsRetrieverService(): SmsRetrieverService

    fun network(): DriverNetwork

    fun realtimeNetwork(): RealtimeNetwork
  }

  @dagger.Component(modules = [Module::class],
    dependencies = [ParentComponent::class])
  @SignedOutScope
  interface Component : InteractorBaseComponent<SignedOutInteractor>,
    BuilderComponent,
    EnterPhoneBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {

      @BindsInstance
      fun view(view: SignedOutView): Builder

      @BindsInstance
      fun interactor(interactor: SignedOutInteractor): Builder

      fun parentComponent(component: ParentComponent): Builder

      fun build(): Component
    }
  }

  interface BuilderComponent {

    fun signedOutRouter(): SignedOutRouter

  }

  @dagger.Module
  abstract class Module {

    /**
     * SignedOutView implements WelcomePresenter, so the interactor's injected presenter is the
     * inflated view itself, one per Component.
     */
    @Binds
    @SignedOutScope
    internal abstract fun presenter(view: SignedOutView): SignedOutInteractor.WelcomePresenter

    @dagger.Module
    companion object {

      @Provides
      @SignedOutScope
      @JvmStatic
      internal fun router(
        component: Component,
        view: SignedOutView,
        interactor: SignedOutInteractor,
        backStack: BackStack
      ): SignedOutRouter = SignedOutRouter(
        view,
        interactor,
        component,
        backStack,
        EnterPhoneScreen(EnterPhoneBuilder(component))
      )

      @Provides
      @SignedOutScope
      @JvmStatic
      fun enterPhoneListener(interactor: SignedOutInteractor):
        EnterPhoneInteractor.Listener = interactor.EnterPhoneListener()
    }
  }
}
