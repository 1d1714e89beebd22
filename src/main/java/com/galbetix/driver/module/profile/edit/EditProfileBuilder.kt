/*
 * Assembles the edit-profile RIB. It inflates the view, creates the interactor and builds a Dagger
 * component from the parent's bindings plus per-build instances: the view, its context, the
 * interactor, the behavior mode and the driver. The router is taken from that component. The
 * module binds the view as the interactor's presenter, creates one router per component, and
 * provides a Stripe client from a string resource wrapped in StripeUtility.
 */
package com.galbetix.driver.module.profile.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.utility.StripeUtility
import com.stripe.android.Stripe
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

class EditProfileBuilder(dependency: ParentComponent) :
  ViewBuilder<EditProfileView, EditProfileRouter, EditProfileBuilder.ParentComponent>(dependency) {

  /**
   * Builds a new [EditProfileRouter].
   *
   * @return a new [EditProfileRouter].
   */
  fun build(parentViewGroup: ViewGroup, behavior: EditProfileBehavior, driver: Driver): EditProfileRouter {
    // ViewBuilder's createView calls inflateView below with this parent.
    val view = createView(parentViewGroup)
    // Created outside Dagger so that this exact instance is bound into the component and reaches
    // both the router and the injection.
    val interactor = EditProfileInteractor()
    // Dagger's builder requires every @BindsInstance setter and parentComponent to be called
    // before build(); a missing one makes build() fail.
    val component = DaggerEditProfileBuilder_Component.builder()
      .parentComponent(dependency)
      .view(view)
      .context(view.context)
      .interactor(interactor)
      .behavior(behavior)
      .driver(driver)
      .build()
    return component.editProfileRouter()
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): EditProfileView? {
    // The view is not attached to the parent, so it can be added later. If the layout root is not
    // an EditProfileView, the result is null.
    return inflater.inflate(R.layout.rib_edit_profile, parentViewGroup, false) as? EditProfileView
  }

  /**
   * The bindings this RIB needs from its parent: the network client and the listener the
   * interactor reports to.
   */
  interface ParentComponent {
    fun network(): DriverNetwork
    fun editProfileListener(): EditProfileInteractor.Listener
  }

  @Qualifier
  @Retention(AnnotationRetention.SOURCE)
  annotation class EditProfileInternal

  /**
   * Bindings marked with this scope exist once per component, so the router and the presenter
   * binding are each made once per build() call.
   */
  @Scope
  @Retention(AnnotationRetention.SOURCE)
  annotation class EditProfileScope

  /**
   * Dagger component for this rib.
   */
  @EditProfileScope
  @dagger.Component(
    modules = [EditProfileBuilder.Module::class],
    dependencies = [EditProfileBuilder.ParentComponent::class]
  )
  interface Component : InteractorBaseComponent<EditProfileInteractor>,
    BuilderComponent {
    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun interactor(interactor: EditProfileInteractor): Builder

      fun parentComponent(component: ParentComponent): Builder

      @BindsInstance
      fun context(context: Context): Builder

      @BindsInstance
      fun view(view: EditProfileView): Builder

      @BindsInstance
      fun behavior(behavior: EditProfileBehavior): Builder

      @BindsInstance
      fun driver(driver: Driver): Builder

      fun build(): Component
    }
  }

  /**
   * The dagger module for this rib.
   */
  @dagger.Module
  internal abstract class Module {
    /**
     * The inflated view itself fills the presenter role the interactor depends on.
     */
    @EditProfileScope
    @Binds
    internal abstract fun presenter(view: EditProfileView): EditProfileInteractor.EditProfilePresenter

    @dagger.Module
    companion object {
      @JvmStatic
      @EditProfileScope
      @Provides
      internal fun router(
        component: Component,
        view: EditProfileView,
        interactor: EditProfileInteractor
      ): EditProfileRouter {
        // Receives the same view and interactor instances that build() bound, plus the component
        // itself.
        return EditProfileRouter(view, interactor, component)
      }

      @JvmStatic
      @Provides
      internal fun stripe(context: Context) = Stripe(context, context.getString(R.string.stripe_api_key))

      @JvmStatic
      @Provides
      internal fun stripeUtility(stripe: Stripe): StripeUtility {
        // Wraps whichever Stripe instance the provider above supplies.
        return StripeUtility(stripe)
      }
    }
  }

  /**
   * Exposes the router so build() can read it from the component.
   */
  interface BuilderComponent {
    /**
     * The exposed [EditProfileRouter] for this rib.
     */
    fun editProfileRouter(): EditProfileRouter
  }
}
