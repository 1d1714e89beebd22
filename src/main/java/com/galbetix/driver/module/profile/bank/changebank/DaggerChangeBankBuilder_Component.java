/*
 * Builds and holds the dependency graph around one ChangeBankInteractor and ChangeBankView. A
 * Builder collects the parent component, interactor, view and context, checks that all four were
 * set, and constructs the component. initialize wraps the given instances in providers and chains
 * module factories on top, caching the presenter, Stripe, StripeUtility and router once per
 * component. inject fills an interactor from those providers and from three parent-component
 * methods, and changebankRouter hands out the cached router.
 */
package com.galbetix.driver.module.profile.bank.changebank;

import android.content.Context;

import com.galbetix.toolkit.utility.StripeUtility;
import com.stripe.android.Stripe;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeBankBuilder_Component implements ChangeBankBuilder.Component {
  /**
   * Source of the listener, network and driver stream; these are read on every inject call and not
   * cached here.
   */
  private final ChangeBankBuilder.ParentComponent parentComponent;

  private Provider<Context> contextProvider;

  private Provider<ChangeBankBuilder.Component> componentProvider;

  private Provider<ChangeBankView> viewProvider;

  private Provider<ChangeBankInteractor> interactorProvider;

  private Provider<ChangeBankRouter> providesRouterProvider;

  private Provider<ChangeBankInteractor.ChangeBankPresenter> providePresenterProvider;

  private Provider<Stripe> stripeProvider;

  private Provider<StripeUtility> stripeUtilityProvider;

  private DaggerChangeBankBuilder_Component(
      ChangeBankBuilder.ParentComponent parentComponentParam,
      ChangeBankInteractor interactorParam,
      ChangeBankView viewParam,
      Context contextParam) {
    this.parentComponent = parentComponentParam;
    // The providers set up by initialize are lazy, so no Stripe, StripeUtility or router is built
    // until its first get().
    initialize(parentComponentParam, interactorParam, viewParam, contextParam);
  }

  public static ChangeBankBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ChangeBankBuilder.ParentComponent parentComponentParam,
      final ChangeBankInteractor interactorParam,
      final ChangeBankView viewParam,
      final Context contextParam) {

    this.contextProvider = InstanceFactory.create(contextParam);
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view itself serves as the presenter.
    this.providePresenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // DoubleCheck makes the first get() call the module's stripe method with the context, then
    // returns that same Stripe on every later call.
    this.stripeProvider =
        DoubleCheck.provider(
            ChangeBankBuilder_Module_Stripe$app_4_6_0_721_releaseFactory.create(contextProvider));
    // Must come after stripeProvider, which it wraps; the StripeUtility is likewise built once and
    // reused.
    this.stripeUtilityProvider =
        DoubleCheck.provider(
            ChangeBankBuilder_Module_StripeUtility$app_4_6_0_721_releaseFactory.create(
                stripeProvider));
    // Exposes this component to the router factory while the constructor is still running; the
    // value is read only when the router is first requested.
    this.componentProvider = InstanceFactory.create((ChangeBankBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // Created last because it needs the component, view and interactor providers above;
    // DoubleCheck keeps the first router, so changebankRouter returns the same object for the life
    // of this component.
    this.providesRouterProvider =
        DoubleCheck.provider(
            ChangeBankBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
                componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public ChangeBankRouter changebankRouter() {
    return providesRouterProvider.get();
  }

  @Override
  public void inject(ChangeBankInteractor interactor) {
    injectChangeBankInteractor(interactor);
  }

  private ChangeBankInteractor injectChangeBankInteractor(ChangeBankInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    ChangeBankInteractor_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    // Each parent method is called on every injection. A null result throws NullPointerException,
    // which stops injection partway and leaves the earlier fields already set.
    ChangeBankInteractor_MembersInjector.injectListener(
        instance,
        Preconditions.checkNotNull(
            parentComponent.changeBankListener(),
            "Cannot return null from a non-@Nullable component method"));
    ChangeBankInteractor_MembersInjector.injectNetwork(
        instance,
        Preconditions.checkNotNull(
            parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    ChangeBankInteractor_MembersInjector.injectStripe(instance, stripeUtilityProvider.get());
    ChangeBankInteractor_MembersInjector.injectDriverStream(
        instance,
        Preconditions.checkNotNull(
            parentComponent.driverStream(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters may be called in any order and more than once, with a later call replacing the earlier
   * value; each one rejects null at once with a NullPointerException.
   */
  private static final class Builder implements ChangeBankBuilder.Component.Builder {
    private ChangeBankBuilder.ParentComponent parentComponent;

    private ChangeBankInteractor interactor;

    private ChangeBankView view;

    private Context context;

    @Override
    public Builder interactor(ChangeBankInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(ChangeBankView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder parentComponent(ChangeBankBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ChangeBankBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so leaving
      // any of the four unset fails here and not deep in injection.
      Preconditions.checkBuilderRequirement(parentComponent, ChangeBankBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, ChangeBankInteractor.class);
      Preconditions.checkBuilderRequirement(view, ChangeBankView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new DaggerChangeBankBuilder_Component(parentComponent, interactor, view, context);
    }
  }
}
