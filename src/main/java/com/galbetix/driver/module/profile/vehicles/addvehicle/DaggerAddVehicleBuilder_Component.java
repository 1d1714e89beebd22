/*
 * Builds the object graph for the add-vehicle screen from three inputs given to its builder: a
 * parent component, the interactor and the view. initialize wraps the view, the interactor and the
 * component itself as fixed-instance providers. It makes the view double as the presenter and
 * creates a router factory cached with DoubleCheck. Calling inject on the interactor fills its
 * presenter from that cached provider and pulls the listener, media service and network from the
 * parent component on each call. addvehicleRouter returns the single router built from the same
 * view and interactor.
 */
package com.galbetix.driver.module.profile.vehicles.addvehicle;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAddVehicleBuilder_Component implements AddVehicleBuilder.Component {
  /**
   * The parent component is kept because the listener, media service and network are read from it
   * at every inject call, not once during setup.
   */
  private final AddVehicleBuilder.ParentComponent parentComponent;

  private Provider<AddVehicleBuilder.Component> componentProvider;

  private Provider<AddVehicleView> viewProvider;

  private Provider<AddVehicleInteractor> interactorProvider;

  private Provider<AddVehicleInteractor.AddVehiclePresenter> presenter$app_4_6_0_721_releaseProvider;

  private Provider<AddVehicleRouter> router$app_4_6_0_721_releaseProvider;

  /**
   * This is only reachable through Builder.build, which has already rejected any missing input.
   */
  private DaggerAddVehicleBuilder_Component(
      AddVehicleBuilder.ParentComponent parentComponentParam, AddVehicleInteractor interactorParam, AddVehicleView viewParam) {
      this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static AddVehicleBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AddVehicleBuilder.ParentComponent parentComponentParam, final AddVehicleInteractor interactorParam, final AddVehicleView viewParam) {
    // The view provider must exist before the presenter provider is made from it on the next line.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view itself serves as the presenter.
    this.presenter$app_4_6_0_721_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // The component exposes itself as a provider, so the router can receive the same component
    // that built it.
    this.componentProvider = InstanceFactory.create((AddVehicleBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck caches the first router the factory returns, so repeated addvehicleRouter calls
    // get the same instance.
    this.router$app_4_6_0_721_releaseProvider = DoubleCheck.provider(AddVehicleBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(AddVehicleInteractor interactor) {
    injectAddVehicleInteractor(interactor);
  }

  @Override
  public AddVehicleRouter addvehicleRouter() {
    return router$app_4_6_0_721_releaseProvider.get();
  }

  private AddVehicleInteractor injectAddVehicleInteractor(AddVehicleInteractor instance) {
    // Both presenter fields are filled from the DoubleCheck provider, so they receive the same
    // view object.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    AddVehicleInteractor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    // Each parent call is checked for null, so a parent that returns null stops injection with a
    // NullPointerException naming this rule.
    AddVehicleInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.listener(), "Cannot return null from a non-@Nullable component method"));
    AddVehicleInteractor_MembersInjector.injectMediaService(instance, Preconditions.checkNotNull(parentComponent.mediaService(), "Cannot return null from a non-@Nullable component method"));
    AddVehicleInteractor_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements AddVehicleBuilder.Component.Builder {
    private AddVehicleBuilder.ParentComponent parentComponent;

    private AddVehicleInteractor interactor;

    private AddVehicleView view;

    @Override
    public Builder interactor(AddVehicleInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(AddVehicleView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(AddVehicleBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * All three inputs must be set first. checkBuilderRequirement throws IllegalStateException
     * naming the class of the first one missing, checked in the order parent, interactor, view.
     */
    @Override
    public AddVehicleBuilder.Component build() {
      Preconditions.checkBuilderRequirement(parentComponent, AddVehicleBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, AddVehicleInteractor.class);
      Preconditions.checkBuilderRequirement(view, AddVehicleView.class);
      return new DaggerAddVehicleBuilder_Component(parentComponent, interactor, view);
    }
  }
}
