/*
 * Builds the home screen's dependency graph from a parent component, an interactor and a view. The
 * builder requires all three, and the constructor wires providers in initialize. After that, the
 * component injects the interactor's fields, hands out one router and one of each child listener,
 * and passes many services straight through from the parent. Every listener is built from the same
 * interactor, and the router also receives a back-stack provider that asks the parent on each
 * read. Services forwarded from the parent are fetched on every call and rejected if null.
 */
package com.galbetix.driver.module.home;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.service.MediaService;
import com.galbetix.driver.common.service.SmsRetrieverService;
import com.galbetix.driver.common.streams.CurrentVehicleStream;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.BackStack;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankInteractor;
import com.galbetix.driver.module.profile.edit.EditProfileInteractor;
import com.galbetix.driver.module.profile.vehicles.VehiclesInteractor;
import com.galbetix.driver.module.timer.TimerInteractor;
import com.galbetix.driver.module.verifyphone.VerifyPhoneInteractor;
import com.galbetix.driver.module.working.WorkingInteractor;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeBuilder_Component implements HomeBuilder.Component {
  private final HomeBuilder.ParentComponent parentComponent;

  private Provider<HomeInteractor.HomePresenter> presenterProvider;

  private Provider<HomeView> viewProvider;

  private Provider<HomeBuilder.Component> componentProvider;

  private Provider<HomeInteractor> interactorProvider;

  /**
   * This is not a memoized provider: every get asks the parent for its back stack again.
   */
  private ParentComponentBackStackProvider backStackProvider;

  private Provider<HomeRouter> routerProvider;

  /**
   * Six listener providers follow, and each wraps a factory fed only with interactorProvider, so
   * every listener comes from the one interactor passed to the builder.
   */
  private Provider<VehiclesInteractor.Listener> vehiclesListenerProvider;

  private Provider<VerifyPhoneInteractor.Listener> verifyPhoneListenerProvider;

  private Provider<EditProfileInteractor.Listener> editProfileListenerProvider;

  private Provider<ChangeBankInteractor.Listener> changeBankListenerProvider;

  private Provider<TimerInteractor.Listener> timerListenerProvider;

  private Provider<WorkingInteractor.Listener> workingListenerProvider;

  /**
   * parentComponent is kept as a field because the pass-through methods and injectHomeInteractor
   * consult it on every call rather than copying services at construction.
   */
  private DaggerHomeBuilder_Component(
      HomeBuilder.ParentComponent parentComponentParam, HomeInteractor interactorParam, HomeView viewParam) {
    this.parentComponent = parentComponentParam;

    initialize(parentComponentParam, interactorParam, viewParam);

  }

  public static HomeBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each factory stores the provider references
   * it is given: the view comes before the presenter, and the component, interactor and back stack
   * before the router. The raw casts skip generic checks, so the view must also be usable as the
   * presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final HomeBuilder.ParentComponent parentComponentParam, final HomeInteractor interactorParam, final HomeView viewParam) {
    this.viewProvider = InstanceFactory.<HomeView>create(viewParam);
    // The view itself serves as the presenter
    this.presenterProvider =
        DoubleCheck.provider(
            (Provider) viewProvider);
    // The component itself is one of the router's inputs.
    this.componentProvider = InstanceFactory.<HomeBuilder.Component>create(this);
    this.interactorProvider = InstanceFactory.<HomeInteractor>create(interactorParam);
    this.backStackProvider = new ParentComponentBackStackProvider(parentComponentParam);
    // DoubleCheck defers building the router until the first homeRouter call and returns that same
    // router afterwards.
    this.routerProvider =
        DoubleCheck.provider(
            (Provider)
                HomeBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
                    componentProvider, viewProvider, interactorProvider, backStackProvider));
    // This provider is memoized like the router, so vehiclesListener returns one object per
    // component however often it is called; the same holds for the five listener providers after
    // it.
    this.vehiclesListenerProvider =
        DoubleCheck.provider(
            (Provider)
                HomeBuilder_Module_VehiclesListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
    this.verifyPhoneListenerProvider =
        DoubleCheck.provider(
            (Provider)
                HomeBuilder_Module_VerifyPhoneListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
    this.editProfileListenerProvider =
        DoubleCheck.provider(
            (Provider)
                HomeBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
    this.changeBankListenerProvider =
        DoubleCheck.provider(
            (Provider)
                HomeBuilder_Module_ChangeBankListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
    this.timerListenerProvider =
        DoubleCheck.provider(
            (Provider)
                HomeBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
    this.workingListenerProvider =
        DoubleCheck.provider(
            (Provider)
                HomeBuilder_Module_WorkingListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
  }

  /**
   * Must run before the interactor uses any injected field; calling it again repeats the whole
   * sequence, including creating a new KitchenDemandAdapter.
   */
  @Override
  public void inject(HomeInteractor interactor) {
    injectHomeInteractor(interactor);
  }

  @Override
  public HomeRouter homeRouter() {
    return routerProvider.get();
  }

  @Override
  public VehiclesInteractor.Listener vehiclesListener() {
    return vehiclesListenerProvider.get();
  }

  /**
   * Pass-through services are not cached here: each call asks the parent again and throws
   * NullPointerException with the fixed message if the parent returns null.
   */
  @Override
  public MediaService mediaService() {
    return Preconditions.checkNotNull(
        parentComponent.mediaService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CurrentVehicleStream currentVehicleStream() {
    return Preconditions.checkNotNull(
        parentComponent.currentVehicleStream(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SmsRetrieverService smsRetrieverService() {
    return Preconditions.checkNotNull(
        parentComponent.smsRetrieverService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VerifyPhoneInteractor.Listener verifyPhoneListener() {
    return verifyPhoneListenerProvider.get();
  }

  @Override
  public EditProfileInteractor.Listener editProfileListener() {
    return editProfileListenerProvider.get();
  }

  @Override
  public ChangeBankInteractor.Listener changeBankListener() {
    return changeBankListenerProvider.get();
  }

  @Override
  public TimerInteractor.Listener timerListener() {
    return timerListenerProvider.get();
  }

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
  public DriverStream driverStream() {
    return Preconditions.checkNotNull(
        parentComponent.driverStream(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationStream locationStream() {
    return Preconditions.checkNotNull(
        parentComponent.locationStream(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntentService intentService() {
    return Preconditions.checkNotNull(
        parentComponent.intentService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SegmentAnalytics segmentAnalytics() {
    return Preconditions.checkNotNull(
        parentComponent.segmentAnalytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WorkingInteractor.Listener workingListener() {
    return workingListenerProvider.get();
  }

  /**
   * Fills the interactor's fields in a fixed sequence and stops with a NullPointerException at the
   * first parent service that comes back null, leaving earlier fields set and later ones
   * untouched. The presenter is written twice, to the base and home fields, with the same memoized
   * object.
   */
  private HomeInteractor injectHomeInteractor(HomeInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    HomeInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Parent methods are called here, at injection time rather than at construction, so the parent
    // must be ready to supply these services when inject runs.
    HomeInteractor_MembersInjector.injectDriverStream(
        instance,
        Preconditions.checkNotNull(
            parentComponent.driverStream(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector.injectNetwork(
        instance,
        Preconditions.checkNotNull(
            parentComponent.network(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector.injectCurrentVehicleStream(
        instance,
        Preconditions.checkNotNull(
            parentComponent.currentVehicleStream(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector.injectPermissionService(
        instance,
        Preconditions.checkNotNull(
            parentComponent.permissionService(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector.injectLocationStream(
        instance,
        Preconditions.checkNotNull(
            parentComponent.locationStream(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector.injectSegmentAnalytics(
        instance,
        Preconditions.checkNotNull(
            parentComponent.segmentAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector.injectNotificationProvider(
        instance,
        Preconditions.checkNotNull(
            parentComponent.notificationProvider(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector.injectForegroundUtility(
        instance,
        Preconditions.checkNotNull(
            parentComponent.foregroudUtility(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector.injectIntentService(
        instance,
        Preconditions.checkNotNull(
            parentComponent.intentService(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector.injectJsonCache(
        instance,
        Preconditions.checkNotNull(
            parentComponent.jsonCache(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector.injectKitchenDemandStream(
        instance,
        Preconditions.checkNotNull(
            parentComponent.kitchenDemandStream(),
            "Cannot return null from a non-@Nullable component method"));
    // This adapter is not taken from the parent: each injection creates its own
    // KitchenDemandAdapter.
    HomeInteractor_MembersInjector.injectKitchenDemandAdapter(
        instance,
        new KitchenDemandAdapter());
    return instance;
  }

  /**
   * Each setter rejects null immediately; build then checks parent, interactor and view in that
   * order and throws IllegalStateException for the first one never set.
   */
  private static final class Builder implements HomeBuilder.Component.Builder {
    private HomeBuilder.ParentComponent parentComponent;

    private HomeInteractor interactor;

    private HomeView view;

    @Override
    public Builder parentComponent(HomeBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(HomeInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(HomeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeBuilder.Component build() {
      Preconditions.checkBuilderRequirement(parentComponent, HomeBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, HomeInteractor.class);
      Preconditions.checkBuilderRequirement(view, HomeView.class);
      return new DaggerHomeBuilder_Component(parentComponent, interactor, view);
    }
  }

  /**
   * Defers the parent's backStack call to each get, so the parent is not asked during initialize
   * and a null result surfaces only when the back stack is actually requested.
   */
  private static class ParentComponentBackStackProvider implements Provider<BackStack> {
    private final HomeBuilder.ParentComponent parentComponent;

    ParentComponentBackStackProvider(HomeBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BackStack get() {
      return Preconditions.checkNotNull(
          parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
