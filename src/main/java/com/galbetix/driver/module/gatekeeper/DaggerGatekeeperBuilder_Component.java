/*
 * Dagger component for the gatekeeper screen: a Builder collects the parent component, interactor
 * and view, and the constructor wires a small Provider graph through initialize. The view is
 * reused as the presenter, the component passes itself, the view and the interactor to the router
 * factory, and the router is memoized, so gatekeeperRouter() returns one instance per component.
 * inject() fills an interactor's presenter fields and fetches the intent service from the parent
 * component at that moment.
 */
package com.galbetix.driver.module.gatekeeper;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGatekeeperBuilder_Component implements GatekeeperBuilder.Component {
  private final GatekeeperBuilder.ParentComponent parentComponent;

  private Provider<GatekeeperView> viewProvider;

  private Provider<GatekeeperInteractor.GatekeeperPresenter>
      presenter$app_4_6_0_721_releaseProvider;

  private Provider<GatekeeperBuilder.Component> componentProvider;

  private Provider<GatekeeperInteractor> interactorProvider;

  private Provider<GatekeeperRouter> router$app_4_6_0_721_releaseProvider;

  private DaggerGatekeeperBuilder_Component(GatekeeperBuilder.ParentComponent parentComponent,
      GatekeeperInteractor interactor, GatekeeperView view) {
    this.parentComponent = parentComponent;
    // initialize has to run here, before any getter, since every Provider field stays null until
    // it does.
    initialize(parentComponent, interactor, view);
  }

  public static GatekeeperBuilder.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(final GatekeeperBuilder.ParentComponent parentComponent,
      final GatekeeperInteractor interactor, final GatekeeperView view) {
    this.viewProvider = InstanceFactory.create(view);
    // The view doubles as the presenter.
    this.presenter$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider((Provider) viewProvider);
    // Wrapping this lets the router factory receive the component that creates it; the cast fixes
    // the provider's type to the component interface.
    this.componentProvider = InstanceFactory.create((GatekeeperBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactor);
    // DoubleCheck calls the router factory only on the first get() and returns that cached router
    // afterwards.
    this.router$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(
            GatekeeperBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
                componentProvider, viewProvider, (Provider) interactorProvider));
  }

  @Override
  public void inject(GatekeeperInteractor interactor) {
    injectGatekeeperInteractor(interactor);
  }

  @Override
  public GatekeeperRouter gatekeeperRouter() {
    return router$app_4_6_0_721_releaseProvider.get();
  }

  private GatekeeperInteractor injectGatekeeperInteractor(GatekeeperInteractor instance) {
    // Both presenter fields receive the same object because the presenter provider is wrapped in
    // DoubleCheck.
    Interactor_MembersInjector.injectPresenter(
        instance, presenter$app_4_6_0_721_releaseProvider.get());
    GatekeeperInteractor_MembersInjector.injectPresenter(
        instance, presenter$app_4_6_0_721_releaseProvider.get());
    // intentService() is asked on every injection, not cached; a null from the parent component
    // throws NullPointerException with this message.
    GatekeeperInteractor_MembersInjector.injectIntentService(
        instance,
        Preconditions.checkNotNull(
            parentComponent.intentService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements GatekeeperBuilder.Component.Builder {
    private GatekeeperBuilder.ParentComponent parentComponent;

    private GatekeeperInteractor interactor;

    private GatekeeperView view;

    private Builder() {}

    /**
     * Each setter rejects null with NullPointerException; calling one twice keeps the last value,
     * and the order of calls does not matter.
     */
    @Override
    public Builder interactor(GatekeeperInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(GatekeeperView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(GatekeeperBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public GatekeeperBuilder.Component build() {
      // If any setter was never called, checkBuilderRequirement throws IllegalStateException
      // naming the missing type, so a component is never built with an unset input.
      Preconditions.checkBuilderRequirement(parentComponent, GatekeeperBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, GatekeeperInteractor.class);
      Preconditions.checkBuilderRequirement(view, GatekeeperView.class);
      return new DaggerGatekeeperBuilder_Component(parentComponent, interactor, view);
    }
  }
}
