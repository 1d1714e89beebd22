/*
 * Builds the object graph for the enter-phone screen. Builder collects the parent component,
 * interactor and view and checks that all three are set, and the constructor then wires the
 * providers in initialize. The view instance also serves as the presenter. The router and the
 * verify-phone listener are created on first request and reused after that. Network, SMS
 * retriever, listener and back stack are fetched from the parent component on each request, with a
 * null check. inject fills the interactor's fields from these sources.
 */
package com.galbetix.driver.module.enterphone;

import com.galbetix.driver.common.service.SmsRetrieverService;
import com.galbetix.driver.common.utility.BackStack;
import com.galbetix.driver.module.verifyphone.VerifyPhoneInteractor;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEnterPhoneBuilder_Component implements EnterPhoneBuilder.Component {
  private final EnterPhoneBuilder.ParentComponent parentComponent;

  /**
   * Holds this component itself so the router factory can receive it as a dependency.
   */
  private Provider<EnterPhoneBuilder.Component> componentProvider;

  private Provider<EnterPhoneView> viewProvider;

  private Provider<EnterPhoneInteractor> interactorProvider;

  /**
   * Asks the parent component for the back stack on every get rather than caching it.
   */
  private com_galbetix_driver_module_enterphone_EnterPhoneBuilder_ParentComponent_backStack
      backStackProvider;

  private Provider<EnterPhoneRouter> router$app_4_6_0_721_releaseProvider;

  private Provider<EnterPhoneInteractor.EnterPhonePresenter> presenter$app_4_6_0_721_releaseProvider;

  private Provider<VerifyPhoneInteractor.Listener> verifyPhoneListener$app_4_6_0_721_releaseProvider;

  private DaggerEnterPhoneBuilder_Component(EnterPhoneBuilder.ParentComponent parentComponentParam,
      EnterPhoneInteractor interactorParam,
      EnterPhoneView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static EnterPhoneBuilder.Component.Builder builder() {
    return new DaggerEnterPhoneBuilder_Component.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EnterPhoneBuilder.ParentComponent parentComponentParam,
      final EnterPhoneInteractor interactorParam,
      final EnterPhoneView viewParam) {

    this.viewProvider = InstanceFactory.create(viewParam);
    // DoubleCheck keeps the first result. The raw cast lets the EnterPhoneView provider stand in
    // for the presenter type, so the view must implement EnterPhoneInteractor.EnterPhonePresenter
    // or the cast in injectEnterPhoneInteractor throws ClassCastException.
    this.presenter$app_4_6_0_721_releaseProvider = DoubleCheck.provider((Provider) viewProvider);

    // InstanceFactory only stores the reference. The router that receives it is built lazily, on
    // the first enterphoneRouter call, which can only happen after the constructor has returned.
    this.componentProvider = InstanceFactory.create((EnterPhoneBuilder.Component) this);

    this.interactorProvider = InstanceFactory.create(interactorParam);

    this.backStackProvider = new com_galbetix_driver_module_enterphone_EnterPhoneBuilder_ParentComponent_backStack(
        parentComponentParam);

    // The router needs the component, view, interactor and back stack; DoubleCheck makes every
    // enterphoneRouter call return the same instance.
    this.router$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(EnterPhoneBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
            componentProvider, viewProvider, interactorProvider, backStackProvider));

    // Built from the interactor given to the builder and cached, so verifyPhoneListener returns
    // one object for the life of this component.
    this.verifyPhoneListener$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(EnterPhoneBuilder_Module_VerifyPhoneListener$app_4_6_0_721_releaseFactory.create(
            interactorProvider));
  }

  @Override
  public void inject(EnterPhoneInteractor interactor) {
    injectEnterPhoneInteractor(interactor);
  }

  @Override
  public EnterPhoneRouter enterphoneRouter() {
    return (EnterPhoneRouter) router$app_4_6_0_721_releaseProvider.get();
  }

  /**
   * Sets the presenter through both the base Interactor injector and the subclass injector, using
   * the same cached view each time. It then sets the listener, network and SMS retriever from the
   * parent; a null from any of those parent methods throws NullPointerException with the message
   * shown.
   */
  private EnterPhoneInteractor injectEnterPhoneInteractor(EnterPhoneInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance,
        (EnterPhoneInteractor.EnterPhonePresenter) presenter$app_4_6_0_721_releaseProvider.get());
    EnterPhoneInteractor_MembersInjector.injectPresenter(
        instance,
        presenter$app_4_6_0_721_releaseProvider.get());
    EnterPhoneInteractor_MembersInjector.injectListener(
        instance,
        Preconditions.checkNotNull(
            parentComponent.enterPhoneListener(),
            "Cannot return null from a non-@Nullable component method"));
    EnterPhoneInteractor_MembersInjector.injectNetwork(
        instance,
        Preconditions.checkNotNull(
            parentComponent.network(),
            "Cannot return null from a non-@Nullable component method"));
    EnterPhoneInteractor_MembersInjector.injectSmsRetrieverService(
        instance,
        Preconditions.checkNotNull(
            parentComponent.smsRetrieverService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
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
  public VerifyPhoneInteractor.Listener verifyPhoneListener() {
    return (VerifyPhoneInteractor.Listener) verifyPhoneListener$app_4_6_0_721_releaseProvider.get();
  }

  private static final class Builder implements EnterPhoneBuilder.Component.Builder {
    private EnterPhoneView view;

    private EnterPhoneInteractor interactor;

    private EnterPhoneBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(EnterPhoneInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(EnterPhoneView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(EnterPhoneBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public EnterPhoneBuilder.Component build() {
      // All three inputs are checked here, so a skipped setter fails with IllegalStateException at
      // build time rather than later; the setters themselves reject null.
      Preconditions.checkBuilderRequirement(parentComponent, EnterPhoneBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, EnterPhoneInteractor.class);
      Preconditions.checkBuilderRequirement(view, EnterPhoneView.class);
      return new DaggerEnterPhoneBuilder_Component(parentComponent, interactor, view);
    }
  }

  private static class com_galbetix_driver_module_enterphone_EnterPhoneBuilder_ParentComponent_backStack
      implements Provider<BackStack> {
    private final EnterPhoneBuilder.ParentComponent parentComponent;

    com_galbetix_driver_module_enterphone_EnterPhoneBuilder_ParentComponent_backStack(
        EnterPhoneBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BackStack get() {
      return Preconditions.checkNotNull(
          parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
