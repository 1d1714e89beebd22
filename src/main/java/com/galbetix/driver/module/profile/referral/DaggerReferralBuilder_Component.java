/*
 * Implements ReferralBuilder.Component. A Builder collects a parent component, a
 * ReferralInteractor and a ReferralView, and build() checks all three before constructing the
 * component. initialize wires the view to serve as the presenter, and builds the router from this
 * component, the view and the interactor, caching it after the first request. inject fills an
 * existing ReferralInteractor with the presenter, then the listener, JSON cache, network and
 * intent service from the parent component. referralRouter returns the cached router.
 */
package com.galbetix.driver.module.profile.referral;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReferralBuilder_Component implements ReferralBuilder.Component {
  /**
   * Kept for injectReferralInteractor, which asks it for four dependencies on every inject call
   * rather than storing them.
   */
  private final ReferralBuilder.ParentComponent parentComponent;

  private Provider<ReferralBuilder.Component> componentProvider;

  private Provider<ReferralView> viewProvider;

  private Provider<ReferralInteractor> interactorProvider;

  private Provider<ReferralInteractor.ReferralPresenter> presenter$app_4_6_0_721_releaseProvider;

  private Provider<ReferralRouter> router$app_4_6_0_721_releaseProvider;

  private DaggerReferralBuilder_Component(
      ReferralBuilder.ParentComponent parentComponentParam,
      ReferralInteractor interactor,
      ReferralView view) {
    this.parentComponent = parentComponentParam;
    // initialize runs inside the constructor, so every provider is set before build() hands the
    // component out.
    initialize(parentComponentParam, interactor, view);
  }

  public static ReferralBuilder.Component.Builder builder() {
    return new DaggerReferralBuilder_Component.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ReferralBuilder.ParentComponent parentComponentParam,
      final ReferralInteractor interactorParam,
      final ReferralView viewParam) {
    // The view doubles as the presenter: the view provider is cast through a raw Provider to the
    // presenter type and wrapped in DoubleCheck. That raw cast is why unchecked warnings are
    // suppressed above.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.presenter$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider((Provider) viewProvider);

    // An InstanceFactory over this lets the router factory receive the component itself as its
    // first dependency.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // Wrapping in DoubleCheck makes the router one instance per component. The first
    // referralRouter() call builds it through the static-module router factory, and later calls
    // return that same object.
    this.router$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(
            ReferralBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
                componentProvider, (Provider) viewProvider, (Provider) interactorProvider));
  }

  @Override
  public void inject(ReferralInteractor interactor) {
    injectReferralInteractor(interactor);
  }

  @Override
  public ReferralRouter referralRouter() {
    return router$app_4_6_0_721_releaseProvider.get();
  }

  private ReferralInteractor injectReferralInteractor(ReferralInteractor instance) {
    // The presenter goes into both the base Interactor slot and the ReferralInteractor field. Both
    // come from the same DoubleCheck over the view, so they receive the same object.
    Interactor_MembersInjector.injectPresenter(
        instance, presenter$app_4_6_0_721_releaseProvider.get());
    ReferralInteractor_MembersInjector.injectPresenter(
        instance, presenter$app_4_6_0_721_releaseProvider.get());
    // Each parent method result is checked. A null throws NullPointerException with this message
    // and leaves the later fields unassigned; the order is listener, JSON cache, network, intent
    // service.
    ReferralInteractor_MembersInjector.injectListener(
        instance,
        Preconditions
            .checkNotNull(parentComponent.referralListener(),
                "Cannot return null from a non-@Nullable component method"));
    ReferralInteractor_MembersInjector.injectJsonCache(
        instance,
        Preconditions.checkNotNull(parentComponent.jsonCache(),
            "Cannot return null from a non-@Nullable component method"));
    ReferralInteractor_MembersInjector.injectNetwork(
        instance,
        Preconditions.checkNotNull(parentComponent.network(),
            "Cannot return null from a non-@Nullable component method"));
    ReferralInteractor_MembersInjector.injectIntentService(
        instance,
        Preconditions.checkNotNull(parentComponent.intentService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null at once. build() also fails for anything never set, checking parent
   * component, interactor and view in that order, so the exception names the first missing one.
   */
  private static final class Builder implements ReferralBuilder.Component.Builder {
    private ReferralBuilder.ParentComponent parentComponent;

    private ReferralInteractor interactor;

    private ReferralView view;

    @Override
    public Builder interactor(ReferralInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(ReferralView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(ReferralBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ReferralBuilder.Component build() {
      // For example, a Builder given only an interactor and a view throws here, with a message
      // naming ReferralBuilder.ParentComponent.
      if (parentComponent == null) {
        throw new IllegalStateException(
            ReferralBuilder.ParentComponent.class.getCanonicalName() + " must be set");
      }
      if (interactor == null) {
        throw new IllegalStateException(ReferralInteractor.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ReferralView.class.getCanonicalName() + " must be set");
      }
      // Calling build() twice gives two components that share the same inputs but each cache their
      // own router.
      return new DaggerReferralBuilder_Component(parentComponent, interactor, view);
    }
  }
}
