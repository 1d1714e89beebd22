/*
 * Implements ProfileBuilder.Component, the dependency graph for one profile screen, from a parent
 * component plus the ProfileInteractor and ProfileView handed to its Builder. The constructor runs
 * initialize once. That method wraps the view and interactor as fixed-instance providers, reuses
 * the view as the presenter, and wraps the router and each listener factory in DoubleCheck so that
 * each is created at most once per component. Parent-owned objects such as services, streams,
 * cache, back stack and network are not stored; they are fetched from the parent on each accessor
 * call and checked for null.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.service.MediaService;
import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.streams.CurrentVehicleStream;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.utility.BackStack;
import com.galbetix.driver.module.profile.bank.BankInteractor;
import com.galbetix.driver.module.profile.documents.DocumentsInteractor;
import com.galbetix.driver.module.profile.edit.EditProfileInteractor;
import com.galbetix.driver.module.profile.referral.ReferralInteractor;
import com.galbetix.driver.module.profile.transfers.TransfersInteractor;
import com.galbetix.driver.module.profile.vehicles.VehiclesInteractor;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileBuilder_Component implements ProfileBuilder.Component {
  /**
   * Single presenter for this component; because it is wrapped in DoubleCheck, both presenter
   * injections in injectProfileInteractor receive the same object.
   */
  private Provider<ProfileInteractor.ProfilePresenter> presenter$app_4_6_0_721_releaseProvider;

  private Provider<ProfileRouter> router$app_4_6_0_721_releaseProvider;

  private Provider<DocumentsInteractor.Listener> documentsListener$app_4_6_0_721_releaseProvider;

  private Provider<ProfileView> viewProvider;

  /**
   * Provides this component itself, so the router factory can hand the component to the router it
   * builds.
   */
  private Provider<ProfileBuilder.Component> componentProvider;

  private Provider<ProfileInteractor> interactorProvider;

  /**
   * Reads the back stack from the parent whenever it is asked and is not wrapped in DoubleCheck,
   * so no back stack instance is kept here.
   */
  private Provider<BackStack> backStackProvider;

  private Provider<EditProfileInteractor.Listener> editProfileListener$app_4_6_0_721_releaseProvider;

  private Provider<VehiclesInteractor.Listener> vehiclesListener$app_4_6_0_721_releaseProvider;

  private Provider<ReferralInteractor.Listener> referralListener$app_4_6_0_721_releaseProvider;

  private Provider<TransfersInteractor.Listener> transfersListener$app_4_6_0_721_releaseProvider;

  private Provider<BankInteractor.Listener> bankListener$app_4_6_0_721_releaseProvider;

  private final ProfileBuilder.ParentComponent parentComponent;

  /**
   * Private so that instances come only through Builder.build, which has already checked that all
   * three inputs are present.
   */
  private DaggerProfileBuilder_Component(ProfileBuilder.ParentComponent parentComponent,
      ProfileInteractor interactorParam, ProfileView viewParam) {
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactorParam, viewParam);
  }

  public static ProfileBuilder.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(final ProfileBuilder.ParentComponent parentComponent, ProfileInteractor interactorParam,
      ProfileView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view itself serves as the presenter.
    this.presenter$app_4_6_0_721_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // Passing this during construction works because the instance provider only returns the
    // reference later; nothing is called on the component yet.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.backStackProvider = new BackStackProvider(parentComponent);
    // The router factory receives the four providers assigned above, so this step has to follow
    // them; DoubleCheck makes profileRouter() return the same router on every call.
    this.router$app_4_6_0_721_releaseProvider = DoubleCheck.provider(ProfileBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(componentProvider, viewProvider, interactorProvider, backStackProvider));
    // Every listener factory shares the one interactor provider and is wrapped in DoubleCheck, so
    // repeated accessor calls return one listener per type for the life of this component.
    this.editProfileListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(ProfileBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
    this.documentsListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(ProfileBuilder_Module_DocumentsListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
    this.vehiclesListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(ProfileBuilder_Module_VehiclesListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
    this.referralListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(ProfileBuilder_Module_ReferralListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
    this.transfersListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(ProfileBuilder_Module_TransfersListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
    this.bankListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(ProfileBuilder_Module_BankListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
  }

  @Override
  public void inject(ProfileInteractor interactor) {
    injectProfileInteractor(interactor);
  }

  @Override
  public ProfileRouter profileRouter() {
    return router$app_4_6_0_721_releaseProvider.get();
  }

  @Override
  public EditProfileInteractor.Listener editProfileListener() {
    return editProfileListener$app_4_6_0_721_releaseProvider.get();
  }

  @Override
  public DocumentsInteractor.Listener listener() {
    return documentsListener$app_4_6_0_721_releaseProvider.get();
  }

  @Override
  public VehiclesInteractor.Listener vehiclesListener() {
    return vehiclesListener$app_4_6_0_721_releaseProvider.get();
  }

  @Override
  public MediaService mediaService() {
    // Parent-owned services are not cached: each call asks the parent again and throws
    // NullPointerException with this message if the parent returns null.
    return Preconditions.checkNotNull(parentComponent.mediaService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CurrentVehicleStream currentVehicleStream() {
    return Preconditions.checkNotNull(parentComponent.currentVehicleStream(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JsonCache jsonCache() {
    return Preconditions.checkNotNull(parentComponent.jsonCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntentService intentService() {
    return Preconditions.checkNotNull(parentComponent.intentService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReferralInteractor.Listener referralListener() {
    return referralListener$app_4_6_0_721_releaseProvider.get();
  }

  @Override
  public TransfersInteractor.Listener transfersListener() {
    return transfersListener$app_4_6_0_721_releaseProvider.get();
  }

  @Override
  public DriverStream driverStream() {
    return Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BankInteractor.Listener bankListener() {
    return bankListener$app_4_6_0_721_releaseProvider.get();
  }

  @Override
  public BackStack backStack() {
    // The router gets its back stack through BackStackProvider instead of this method, but both
    // end at parentComponent.backStack().
    return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DriverNetwork network() {
    return Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Both presenter slots, the base Interactor one and ProfileInteractor's own field, get the view
   * through the DoubleCheck provider, so they hold the same object. The listener and driver stream
   * come straight from the parent and must not be null.
   */
  private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    ProfileInteractor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    ProfileInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.profileListener(), "Cannot return null from a non-@Nullable component method"));
    ProfileInteractor_MembersInjector.injectDriverStream(instance, Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the three required inputs; each setter rejects null immediately, and a later call to
   * the same setter replaces the earlier value.
   */
  private static final class Builder implements ProfileBuilder.Component.Builder {
    private ProfileBuilder.ParentComponent parentComponent;

    private ProfileInteractor interactor;

    private ProfileView view;

    @Override
    public Builder interactor(ProfileInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(ProfileView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(ProfileBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ProfileBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called, so the component is never built with a null input.
      Preconditions.checkBuilderRequirement(parentComponent, ProfileBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, ProfileInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProfileView.class);
      return new DaggerProfileBuilder_Component(parentComponent, interactor, view);
    }
  }

  /**
   * Adapts the parent's backStack accessor to a Provider so it can be passed to the router
   * factory; every get() goes back to the parent.
   */
  private static class BackStackProvider implements Provider<BackStack> {
    private final ProfileBuilder.ParentComponent parentComponent;

    BackStackProvider(ProfileBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BackStack get() {
      return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
