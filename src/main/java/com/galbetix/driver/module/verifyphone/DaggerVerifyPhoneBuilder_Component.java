/*
 * Builds the object graph for the phone verification screen. The nested Builder collects five
 * required inputs and rejects nulls. build() passes them to the private constructor, which wires
 * providers in initialize. The view is exposed both as itself and, through a caching wrapper, as
 * the interactor's presenter. The router is built on the first verifyphoneRouter() call and reused
 * after that. inject fills an interactor from the stored inputs and from the parent component, so
 * the parent must return a non-null listener, network and SMS retriever service or injection
 * throws.
 */
package com.galbetix.driver.module.verifyphone;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVerifyPhoneBuilder_Component implements VerifyPhoneBuilder.Component {
  private Provider<VerifyPhoneBuilder.Component> componentProvider;

  private Provider<VerifyPhoneInteractor> interactorProvider;

  private Provider<VerifyPhoneView> viewProvider;

  /**
   * Caching provider over the view provider, so every get() returns the one view instance given to
   * the builder.
   */
  private Provider<VerifyPhoneInteractor.VerifyPhonePresenter> presenter$app_4_6_0_721_releaseProvider;

  /**
   * Caching router provider: the first get() runs the module factory, and later calls return that
   * same router.
   */
  private Provider<VerifyPhoneRouter> router$app_4_6_0_721_releaseProvider;

  private final VerifyPhoneBehavior behavior;

  private final String phoneNumber;

  /**
   * Kept so that listener, network and SMS retriever service are fetched from the parent on each
   * inject call rather than once at construction.
   */
  private final VerifyPhoneBuilder.ParentComponent parentComponent;

  /**
   * Only Builder.build() calls this, after checking that every argument is non-null.
   */
  private DaggerVerifyPhoneBuilder_Component(
      VerifyPhoneBuilder.ParentComponent parentComponent,
      VerifyPhoneInteractor interactor,
      VerifyPhoneView view,
      String phoneNumber,
      VerifyPhoneBehavior behavior) {
    this.parentComponent = parentComponent;
    this.phoneNumber = phoneNumber;
    this.behavior = behavior;
    initialize(parentComponent, interactor, view, phoneNumber, behavior);
  }

  public static VerifyPhoneBuilder.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(
      VerifyPhoneBuilder.ParentComponent parentComponent,
      VerifyPhoneInteractor interactor,
      VerifyPhoneView view,
      String phoneNumber,
      VerifyPhoneBehavior behavior) {
    this.viewProvider = InstanceFactory.create(view);
    // The view also serves as the interactor's presenter.
    this.presenter$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider((Provider) viewProvider);

    // Must be assigned before the router factory is created at the next step, because that factory
    // captures the provider fields as they are at that moment; a field still null there would stay
    // null inside the factory.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactor);
    this.router$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(
            VerifyPhoneBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
                componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(VerifyPhoneInteractor interactor) {
    injectVerifyPhoneInteractor(interactor);
  }

  @Override
  public VerifyPhoneRouter verifyphoneRouter() {
    return router$app_4_6_0_721_releaseProvider.get();
  }

  /**
   * Sets fields in a fixed order. The presenter is set twice, once on the base Interactor field
   * and once on the subclass field, and both times it is the same cached view.
   */
  private VerifyPhoneInteractor injectVerifyPhoneInteractor(VerifyPhoneInteractor instance) {
    Interactor_MembersInjector.injectPresenter(
        instance, presenter$app_4_6_0_721_releaseProvider.get());

    VerifyPhoneInteractor_MembersInjector.injectPresenter(
        instance, presenter$app_4_6_0_721_releaseProvider.get());

    // A null from the parent throws NullPointerException with this message, and the fields set
    // earlier in this method stay set.
    VerifyPhoneInteractor_MembersInjector.injectListener(
        instance,
        Preconditions.checkNotNull(
            parentComponent.verifyPhoneListener(),
            "Cannot return null from a non-@Nullable component method"));

    // Phone number and behavior are the builder values, passed unchanged to every interactor this
    // component injects.
    VerifyPhoneInteractor_MembersInjector.injectPhoneNumber(instance, phoneNumber);

    VerifyPhoneInteractor_MembersInjector.injectBehavior(instance, behavior);

    VerifyPhoneInteractor_MembersInjector.injectNetwork(
        instance,
        Preconditions.checkNotNull(
            parentComponent.network(), "Cannot return null from a non-@Nullable component method"));

    VerifyPhoneInteractor_MembersInjector.injectSmsRetrieverService(
        instance,
        Preconditions.checkNotNull(
            parentComponent.smsRetrieverService(),
            "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  /**
   * Each setter rejects null at once, and calling a setter again overwrites the earlier value.
   */
  private static final class Builder implements VerifyPhoneBuilder.Component.Builder {
    private VerifyPhoneInteractor interactor;

    private VerifyPhoneView view;

    private String phoneNumber;

    private VerifyPhoneBehavior behavior;

    private VerifyPhoneBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(VerifyPhoneInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(VerifyPhoneView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Preconditions.checkNotNull(phoneNumber);
      return this;
    }

    @Override
    public Builder behavior(VerifyPhoneBehavior behavior) {
      this.behavior = Preconditions.checkNotNull(behavior);
      return this;
    }

    @Override
    public Builder parentComponent(VerifyPhoneBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public VerifyPhoneBuilder.Component build() {
      // Missing values are checked in this order and throw IllegalStateException, so when several
      // are missing the message names parentComponent first.
      Preconditions.checkBuilderRequirement(parentComponent, VerifyPhoneBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, VerifyPhoneInteractor.class);
      Preconditions.checkBuilderRequirement(view, VerifyPhoneView.class);
      Preconditions.checkBuilderRequirement(phoneNumber, String.class);
      Preconditions.checkBuilderRequirement(behavior, VerifyPhoneBehavior.class);
      return new DaggerVerifyPhoneBuilder_Component(parentComponent, interactor, view, phoneNumber, behavior);
    }
  }
}
