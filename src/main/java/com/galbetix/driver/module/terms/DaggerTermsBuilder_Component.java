/*
 * Wires the terms screen's dependencies: a Builder collects the parent component, interactor and
 * view, requires all three, and then constructs the component, whose initialize step wraps them in
 * providers. The view is reused as the presenter. The router is built once from the component,
 * view and interactor and then cached. inject fills an interactor's presenter, listener and driver
 * stream, and pulls the last two from the parent component on each call, so the parent must return
 * non-null values.
 */
package com.galbetix.driver.module.terms;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTermsBuilder_Component implements TermsBuilder.Component {
  private final TermsBuilder.ParentComponent parentComponent;

  private Provider<TermsInteractor.TermsPresenter> presenterProvider;

  private Provider<TermsBuilder.Component> componentProvider;

  private Provider<TermsInteractor> interactorProvider;

  private Provider<TermsRouter> routerProvider;

  private Provider<TermsView> viewProvider;

  private DaggerTermsBuilder_Component(
      TermsBuilder.ParentComponent parentComponent,
      TermsInteractor interactorParam,
      TermsView viewParam) {
    this.parentComponent = parentComponent;

    // initialize must run here, before termsRouter or inject can be called, because both read
    // provider fields that stay null until it runs.
    initialize(parentComponent, interactorParam, viewParam);
  }

  public static TermsBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final TermsBuilder.ParentComponent parentComponent,
      final TermsInteractor interactorParam,
      final TermsView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view doubles as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // The component registers itself as a binding so the router can receive it. This is possible
    // during construction because the factory below only stores the provider and does not call it
    // yet.
    this.componentProvider = InstanceFactory.create((TermsBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck makes the router a per-component singleton: the first termsRouter call builds
    // it, and later calls return that same instance.
    this.routerProvider = DoubleCheck.provider(TermsBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(TermsInteractor interactor) {
    injectTermsInteractor(interactor);
  }

  @Override
  public TermsRouter termsRouter() {
    return routerProvider.get();
  }

  private TermsInteractor injectTermsInteractor(TermsInteractor instance) {
    // The same cached presenter goes both to the RIBs base interactor and to the terms
    // interactor's own presenter field.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    TermsInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The listener and driver stream are fetched from the parent on every inject call. A null from
    // either throws NullPointerException with this message instead of leaving the field empty.
    TermsInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.termsListener(), "Cannot return null from a non-@Nullable component method"));
    TermsInteractor_MembersInjector.injectDriverStream(instance, Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements TermsBuilder.Component.Builder {
    private TermsBuilder.ParentComponent parentComponent;

    private TermsInteractor interactor;

    private TermsView view;

    @Override
    public Builder interactor(TermsInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(TermsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(TermsBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public TermsBuilder.Component build() {
      // build throws IllegalStateException if any of the three setters was skipped. The setters
      // themselves already reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(parentComponent, TermsBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, TermsInteractor.class);
      Preconditions.checkBuilderRequirement(view, TermsView.class);
      return new DaggerTermsBuilder_Component(parentComponent, interactor, view);
    }
  }
}
