/*
 * Assembles the edit-profile screen's Dagger graph. A nested Builder collects the parent
 * component, interactor, view, Android Context, Driver and behavior, and build() passes them to a
 * component that turns them into providers. The view doubles as the presenter, and the router
 * comes lazily from the component, view and interactor. A Stripe object built from the Context
 * feeds a StripeUtility, and each is cached once per component. inject copies the presenter,
 * driver, behavior and StripeUtility into an interactor, along with the parent's listener and
 * network, while editProfileRouter returns the cached router.
 */
package com.galbetix.driver.module.profile.edit;

import android.content.Context;

import com.galbetix.toolkit.model.Driver;
import com.galbetix.toolkit.utility.StripeUtility;
import com.stripe.android.Stripe;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditProfileBuilder_Component implements EditProfileBuilder.Component {
  private final EditProfileBuilder.ParentComponent parentComponent;

  private final Driver driver;

  private final EditProfileBehavior behavior;

  private Provider<EditProfileView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<EditProfileBuilder.Component> componentProvider;

  /**
   * Cached after it is first created, so within one component the StripeUtility is always built on
   * a single Stripe.
   */
  private Provider<Stripe> provideStripeProvider;

  private Provider<StripeUtility> provideStripeUtilityProvider;

  private Provider<EditProfileInteractor> interactorProvider;

  private Provider<EditProfileInteractor.EditProfilePresenter> presenterProvider;

  private Provider<EditProfileRouter> provideEditProfileRouterProvider;

  private DaggerEditProfileBuilder_Component(
      final EditProfileBuilder.ParentComponent parentComponent,
      EditProfileInteractor interactorArg,
      EditProfileView viewArg,
      Context contextArg,
      Driver driverArg,
      EditProfileBehavior behaviorArg) {
    this.parentComponent = parentComponent;
    this.driver = driverArg;
    this.behavior = behaviorArg;
    initialize(parentComponent, interactorArg, viewArg, contextArg, driverArg, behaviorArg);
  }

  public static EditProfileBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. The Stripe provider must exist before the
   * StripeUtility factory captures it, and the view, component and interactor providers before the
   * router factory; otherwise those factories would hold null and fail when first asked.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final EditProfileBuilder.ParentComponent parentComponent,
      EditProfileInteractor interactorArg,
      EditProfileView viewArg,
      Context contextArg,
      Driver driverArg,
      EditProfileBehavior behaviorArg) {
    this.viewProvider = InstanceFactory.create(viewArg);
    this.contextProvider = InstanceFactory.create(contextArg);
    this.componentProvider = InstanceFactory.<EditProfileBuilder.Component>create(this);
    this.interactorProvider = InstanceFactory.<EditProfileInteractor>create(interactorArg);
    this.provideEditProfileRouterProvider =
        DoubleCheck.provider(
            EditProfileBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
                componentProvider, viewProvider, (Provider) interactorProvider));

    // The view serves as the presenter
    this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
    // Nothing is created yet: the Stripe object is only built when inject first asks for the
    // StripeUtility.
    this.provideStripeProvider =
        DoubleCheck.provider(
            EditProfileBuilder_Module_Stripe$app_4_6_0_721_releaseFactory.create(this.contextProvider));

    this.provideStripeUtilityProvider =
        DoubleCheck.provider(
            EditProfileBuilder_Module_StripeUtility$app_4_6_0_721_releaseFactory.create(
                this.provideStripeProvider));
  }

  @Override
  public void inject(EditProfileInteractor interactor) {
    injectEditProfileInteractor(interactor);
  }

  /**
   * Every call returns the same router because of the DoubleCheck wrapper; the first call creates
   * it from this component, the view and the builder's interactor.
   */
  @Override
  public EditProfileRouter editProfileRouter() {
    return provideEditProfileRouterProvider.get();
  }

  /**
   * The presenter is handed to the RIBs base Interactor and to the subclass field, both from the
   * cached view. Because of the raw cast, the view must implement EditProfilePresenter or a
   * ClassCastException is thrown here. Listener and network come from the parent on every call,
   * and a null from either throws NullPointerException.
   */
  private EditProfileInteractor injectEditProfileInteractor(EditProfileInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    EditProfileInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    EditProfileInteractor_MembersInjector.injectListener(
        instance,
        Preconditions.checkNotNull(
            parentComponent.editProfileListener(),
            "Cannot return null from a non-@Nullable component method"));
    EditProfileInteractor_MembersInjector.injectNetwork(
        instance,
        Preconditions.checkNotNull(
            parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    // Driver and behavior are the exact objects given to the builder, shared by every interactor
    // this component injects.
    EditProfileInteractor_MembersInjector.injectDriver(instance, driver);
    EditProfileInteractor_MembersInjector.injectBehavior(instance, behavior);
    // The first inject triggers creation of the Stripe and then the StripeUtility; later injects
    // reuse the same StripeUtility.
    EditProfileInteractor_MembersInjector.injectStripe(instance, provideStripeUtilityProvider.get());
    return instance;
  }

  private static final class Builder implements EditProfileBuilder.Component.Builder {
    private EditProfileBuilder.ParentComponent parentComponent;

    private EditProfileInteractor interactor;

    private EditProfileView view;

    private Context context;

    private Driver driver;

    private EditProfileBehavior behavior;

    @Override
    public Builder interactor(EditProfileInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(EditProfileView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder driver(Driver driver) {
      this.driver = Preconditions.checkNotNull(driver);
      return this;
    }

    @Override
    public Builder behavior(EditProfileBehavior behavior) {
      this.behavior = Preconditions.checkNotNull(behavior);
      return this;
    }

    @Override
    public Builder parentComponent(EditProfileBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * All six values are required. If any setter was never called, build throws
     * IllegalStateException naming that type, while passing null to a setter throws
     * NullPointerException at once.
     */
    @Override
    public EditProfileBuilder.Component build() {
      Preconditions.checkBuilderRequirement(parentComponent, EditProfileBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, EditProfileInteractor.class);
      Preconditions.checkBuilderRequirement(view, EditProfileView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(driver, Driver.class);
      Preconditions.checkBuilderRequirement(behavior, EditProfileBehavior.class);
      return new DaggerEditProfileBuilder_Component(
          parentComponent, interactor, view, context, driver, behavior);
    }
  }
}
