/*
 * Assembles the object graph for one arrived screen from a parent component, plus an interactor
 * and a view supplied at build time. Builder collects and validates the three inputs, and the
 * constructor wires the providers in initialize. inject then fills the interactor's fields from
 * the view-backed presenter and the parent's services. The router is created on the first
 * arrivedRouter() call, and that same instance is returned afterwards for the life of this
 * component.
 */
package com.galbetix.driver.module.working.arrived;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerArrivedBuilder_Component implements ArrivedBuilder.Component {
  /**
   * Kept so injectArrivedInteractor can fetch the listener, network, streams and analytics on
   * every inject call. None of these values is cached here.
   */
  private final ArrivedBuilder.ParentComponent parentComponent;

  private Provider<ArrivedBuilder.Component> componentProvider;

  private Provider<ArrivedView> viewProvider;

  private Provider<ArrivedInteractor> interactorProvider;

  private Provider<ArrivedInteractor.ArrivedPresenter> presenter$app_4_6_0_721_releaseProvider;

  private Provider<ArrivedRouter> router$app_4_6_0_721_releaseProvider;

  private DaggerArrivedBuilder_Component(
      ArrivedBuilder.ParentComponent parentComponentParam,
      ArrivedInteractor interactorParam,
      ArrivedView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static ArrivedBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ArrivedBuilder.ParentComponent parentComponentParam,
      final ArrivedInteractor interactorParam,
      final ArrivedView viewParam) {
    // viewProvider must be assigned before the presenter and router providers, because both
    // capture the provider object when they are created. Reordering these lines would hand them a
    // null provider.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view itself serves as the presenter.
    this.presenter$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider((Provider) this.viewProvider);
    // Exposes this component to the router factory, so the router receives the very component that
    // built it.
    this.componentProvider = InstanceFactory.create((ArrivedBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck memoizes the factory. The static module method therefore runs once per
    // component, and every arrivedRouter() call returns the first router it built.
    this.router$app_4_6_0_721_releaseProvider = DoubleCheck.provider(
        ArrivedBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
            componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(ArrivedInteractor interactor) {
    injectArrivedInteractor(interactor);
  }

  @Override
  public ArrivedRouter arrivedRouter() {
    return router$app_4_6_0_721_releaseProvider.get();
  }

  private ArrivedInteractor injectArrivedInteractor(ArrivedInteractor instance) {
    // The presenter provider is memoized over the view, so both presenter fields receive the same
    // view object.
    Interactor_MembersInjector.injectPresenter(
        instance, presenter$app_4_6_0_721_releaseProvider.get());
    ArrivedInteractor_MembersInjector.injectPresenter(
        instance, presenter$app_4_6_0_721_releaseProvider.get());
    // Each parent method is called anew on every inject call. A null result throws
    // NullPointerException with the component-method message.
    ArrivedInteractor_MembersInjector.injectListener(
        instance, Preconditions.checkNotNull(
            parentComponent.arrivedListener(),
            "Cannot return null from a non-@Nullable component method"));
    ArrivedInteractor_MembersInjector.injectNetwork(
        instance, Preconditions.checkNotNull(
            parentComponent.network(),
            "Cannot return null from a non-@Nullable component method"));
    ArrivedInteractor_MembersInjector.injectDriverStream(
        instance, Preconditions.checkNotNull(
            parentComponent.driverStream(),
            "Cannot return null from a non-@Nullable component method"));
    ArrivedInteractor_MembersInjector.injectLocationStream(
        instance, Preconditions.checkNotNull(
            parentComponent.locationStream(),
            "Cannot return null from a non-@Nullable component method"));
    ArrivedInteractor_MembersInjector.injectSegmentAnalytics(
        instance, Preconditions.checkNotNull(
            parentComponent.segmentAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements ArrivedBuilder.Component.Builder {
    private ArrivedBuilder.ParentComponent parentComponent;

    private ArrivedInteractor interactor;

    private ArrivedView view;

    @Override
    public Builder interactor(ArrivedInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(ArrivedView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(ArrivedBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ArrivedBuilder.Component build() {
      // Throws IllegalStateException naming the missing type if a setter was never called. The
      // setters already reject null, and calling one again replaces the earlier value.
      Preconditions.checkBuilderRequirement(parentComponent, ArrivedBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, ArrivedInteractor.class);
      Preconditions.checkBuilderRequirement(view, ArrivedView.class);
      return new DaggerArrivedBuilder_Component(parentComponent, interactor, view);
    }
  }
}
