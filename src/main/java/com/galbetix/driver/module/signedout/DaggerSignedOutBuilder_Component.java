/*
 * Assembles the signed-out screen's object graph with Dagger. The Builder collects the parent
 * component, interactor and view, and build() checks that all three were set before it creates the
 * component. initialize() then wires the providers once. The view and interactor are fixed
 * instances, while the router and enter-phone listener are created on first request and reused
 * after that. The back stack, network, SMS retriever, welcome listener and intent service are read
 * from the parent component on each request, and inject() fills the interactor's fields from these
 * sources.
 */
package com.galbetix.driver.module.signedout;

import com.galbetix.driver.common.service.SmsRetrieverService;
import com.galbetix.driver.common.utility.BackStack;
import com.galbetix.driver.module.enterphone.EnterPhoneInteractor;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignedOutBuilder_Component implements SignedOutBuilder.Component {
  /**
   * Kept after construction because the accessor methods and interactor injection read parent
   * bindings on every call instead of caching them.
   */
  private final SignedOutBuilder.ParentComponent parentComponent;

  private Provider<SignedOutView> viewProvider;

  private Provider<SignedOutBuilder.Component> componentProvider;

  private Provider<SignedOutInteractor> interactorProvider;

  private Provider<BackStack> backStackProvider;

  /**
   * Wrapped in DoubleCheck, so every call to signedOutRouter() returns the router built on first
   * use.
   */
  private Provider<SignedOutRouter> router$app_4_6_0_721_releaseProvider;

  private Provider<EnterPhoneInteractor.Listener> enterPhoneListenerProvider;

  private Provider<SignedOutInteractor.WelcomePresenter>
      presenter$app_4_6_0_721_releaseProvider;

  private DaggerSignedOutBuilder_Component(
      SignedOutBuilder.ParentComponent parentComponentParam,
      SignedOutInteractor interactorParam,
      SignedOutView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static SignedOutBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider objects it is given at the moment it
   * is created. viewProvider must be assigned before the presenter provider. componentProvider,
   * interactorProvider and backStackProvider must be assigned before the router factory, or that
   * factory would hold null. The raw cast lets the view provider stand in for a WelcomePresenter
   * provider, which is why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SignedOutBuilder.ParentComponent parentComponentParam,
      final SignedOutInteractor interactorParam,
      final SignedOutView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view doubles as the presenter.
    this.presenter$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(
            (Provider) viewProvider);
    // Binds this component as a fixed instance so the router factory can receive the component
    // itself as a dependency.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // Not cached, so each get() asks the parent again; the router still reads it only once because
    // the router itself is cached.
    this.backStackProvider =
        new ParentComponentBackStackProvider(parentComponentParam);
    this.router$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(
            SignedOutBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
                componentProvider, viewProvider, interactorProvider, backStackProvider));
    // Built from the interactor alone, and DoubleCheck makes the listener a single instance per
    // component.
    this.enterPhoneListenerProvider =
        DoubleCheck.provider(
            SignedOutBuilder_Module_EnterPhoneListenerFactory.create(
                interactorProvider));
  }

  @Override
  public void inject(SignedOutInteractor interactor) {
    injectSignedOutInteractor(interactor);
  }

  @Override
  public SignedOutRouter signedOutRouter() {
    return router$app_4_6_0_721_releaseProvider.get();
  }

  /**
   * Forwards to the parent on every call, and a null from the parent fails here with a
   * NullPointerException rather than later at the point of use.
   */
  @Override
  public BackStack backStack() {
    return Preconditions.checkNotNull(
        parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DriverNetwork network() {
    return Preconditions.checkNotNull(
        parentComponent.network(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SmsRetrieverService smsRetrieverService() {
    return Preconditions.checkNotNull(
        parentComponent.smsRetrieverService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EnterPhoneInteractor.Listener enterPhoneListener() {
    return enterPhoneListenerProvider.get();
  }

  /**
   * The presenter is set twice: once on the RIB base class and once on SignedOutInteractor's own
   * field. Both calls go through the DoubleCheck provider, so both fields receive the same view
   * object. The listener and intent service come straight from the parent and must not be null.
   */
  private SignedOutInteractor injectSignedOutInteractor(SignedOutInteractor instance) {
    Interactor_MembersInjector.injectPresenter(
        instance, presenter$app_4_6_0_721_releaseProvider.get());
    SignedOutInteractor_MembersInjector.injectPresenter(
        instance, presenter$app_4_6_0_721_releaseProvider.get());
    SignedOutInteractor_MembersInjector.injectListener(
        instance,
        Preconditions.checkNotNull(
            parentComponent.welcomeListener(),
            "Cannot return null from a non-@Nullable component method"));
    SignedOutInteractor_MembersInjector.injectIntentService(
        instance,
        Preconditions.checkNotNull(
            parentComponent.intentService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once, and build() fails if any of the three inputs was never set,
   * so no component exists with a missing input.
   */
  private static final class Builder implements SignedOutBuilder.Component.Builder {
    private SignedOutBuilder.ParentComponent parentComponent;

    private SignedOutView view;

    private SignedOutInteractor interactor;

    @Override
    public Builder interactor(SignedOutInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(SignedOutView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(SignedOutBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SignedOutBuilder.Component build() {
      Preconditions.checkBuilderRequirement(parentComponent, SignedOutBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, SignedOutInteractor.class);
      Preconditions.checkBuilderRequirement(view, SignedOutView.class);
      return new DaggerSignedOutBuilder_Component(parentComponent, interactor, view);
    }
  }

  /**
   * Adapts parent.backStack() to a Provider so the router factory can take the back stack like any
   * other dependency.
   */
  private static class ParentComponentBackStackProvider implements Provider<BackStack> {
    private final SignedOutBuilder.ParentComponent parentComponent;

    ParentComponentBackStackProvider(SignedOutBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BackStack get() {
      return Preconditions.checkNotNull(
          parentComponent.backStack(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
