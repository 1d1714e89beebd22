/*
 * Dependency graph for the navigation module. A Builder takes the parent component, the
 * NavigationInteractor and the NavigationView, and the constructor wires a set of Providers in
 * initialize. Most exposed dependencies are fetched from the parent on each call and null-checked.
 * The presenter, kitchen demand stream, router and profile listener are held in DoubleCheck
 * providers, so each is created once per component and then shared. inject fills an interactor's
 * fields from those same providers, so the interactor sees the same presenter and stream that this
 * component's callers get.
 */
package com.galbetix.driver.module.navigation;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.service.MediaService;
import com.galbetix.driver.common.service.SmsRetrieverService;
import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.streams.CurrentVehicleStream;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.KitchenDemandStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.BackStack;
import com.galbetix.driver.common.utility.ForegroundUtility;
import com.galbetix.driver.common.utility.NotificationProvider;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.driver.module.profile.ProfileInteractor;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.api.network.RealtimeNetwork;
import com.galbetix.toolkit.service.PermissionService;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerNavigationBuilder_Component implements NavigationBuilder.Component {
  /**
   * Read by the delegating accessors and by injectNavigationInteractor on every call; none of the
   * parent's results are cached in this class.
   */
  private final NavigationBuilder.ParentComponent parentComponent;

  private Provider<NavigationInteractor.NavigationPresenter> presenterProvider;

  private Provider<KitchenDemandStream> kitchenDemandStreamProvider;

  private Provider<NavigationView> viewProvider;

  /**
   * Wraps this component itself so the router factory can receive it as an input.
   */
  private Provider<NavigationBuilder.Component> componentProvider;

  private Provider<NavigationInteractor> interactorProvider;

  private Provider<BackStack> backStackProvider;

  private Provider<NavigationRouter> routerProvider;

  private Provider<ProfileInteractor.Listener> profileListenerProvider;

  /**
   * Reached only through Builder.build, which has already checked that all three arguments are
   * non-null. Every Provider field is assigned in initialize, so none is null once the constructor
   * returns.
   */
  private DaggerNavigationBuilder_Component(NavigationBuilder.ParentComponent parentComponentParam,
      NavigationInteractor interactorParam, NavigationView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static NavigationBuilder.Component.Builder builder() {
    return new DaggerNavigationBuilder_Component.Builder();
  }

  /**
   * Each provider is assigned before any provider that takes it as input, because the factories
   * capture the Provider references at creation time. For example, viewProvider comes before
   * presenterProvider, and all four router inputs come before routerProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NavigationBuilder.ParentComponent parentComponentParam,
      final NavigationInteractor interactorParam, final NavigationView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The presenter is the view itself, reached through a raw cast. DoubleCheck caches it, so both
    // presenter injections in injectNavigationInteractor receive the same object.
    this.presenterProvider =
        DoubleCheck.provider((Provider) viewProvider);
    // Cached, so the stream returned by kitchenDemandStream() and the one injected into the
    // interactor are a single instance for this component's lifetime.
    this.kitchenDemandStreamProvider =
        DoubleCheck.provider(
            NavigationBuilder_Module_KitchenDemandStream$app_4_6_0_721_releaseFactory.create());
    // Handing out this before initialize finishes works because InstanceFactory only holds the
    // reference. The router reads it later, when routerProvider is first queried.
    this.componentProvider = InstanceFactory.create((NavigationBuilder.Component) (this));
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // Not cached: each get() asks the parent again, so the back stack is read at the moment the
    // router is first built.
    this.backStackProvider = new ParentComponentBackStackProvider(parentComponentParam);
    // Built lazily from the component, view, interactor and back stack providers on the first
    // navigationRouter() call, then reused for the component's lifetime.
    this.routerProvider =
        DoubleCheck.provider((Provider) NavigationBuilder_Module_Router$app_4_6_0_721_releaseFactory
            .create(componentProvider, viewProvider, interactorProvider, backStackProvider));
    // Cached listener derived from the builder's interactor, so every profileListener() call
    // returns the same object.
    this.profileListenerProvider =
        DoubleCheck.provider(
            NavigationBuilder_Module_ProfileListenerFactory.create(interactorProvider));
  }

  /**
   * Populates whatever interactor is passed in, which need not be the one given to the builder.
   * The presenter and stream it receives are still this component's cached ones.
   */
  @Override
  public void inject(NavigationInteractor interactor) {
    injectNavigationInteractor(interactor);
  }

  @Override
  public NavigationRouter navigationRouter() {
    return routerProvider.get();
  }

  @Override
  public SegmentAnalytics segmentAnalytics() {
    // This and each delegating accessor below re-read the parent on every call. If the parent
    // returns null, they throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(parentComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationStream locationStream() {
    return Preconditions.checkNotNull(parentComponent.locationStream(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PermissionService permissionService() {
    return Preconditions.checkNotNull(parentComponent.permissionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SmsRetrieverService smsRetrieverService() {
    return Preconditions.checkNotNull(parentComponent.smsRetrieverService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationProvider notificationProvider() {
    return Preconditions.checkNotNull(parentComponent.notificationProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The name differs from the parent's foregroundUtility() and must keep this spelling, since it
   * overrides the component interface's method.
   */
  @Override
  public ForegroundUtility foregroudUtility() {
    return Preconditions.checkNotNull(parentComponent.foregroundUtility(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RealtimeNetwork realtimeNetwork() {
    return Preconditions.checkNotNull(parentComponent.realtimeNetwork(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public KitchenDemandStream kitchenDemandStream() {
    // Served from this component's cached provider rather than from the parent, unlike the
    // neighbouring accessors.
    return kitchenDemandStreamProvider.get();
  }

  @Override
  public BackStack backStack() {
    return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JsonCache jsonCache() {
    return Preconditions.checkNotNull(parentComponent.jsonCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DriverNetwork network() {
    return Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DriverStream driverStream() {
    return Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntentService intentService() {
    return Preconditions.checkNotNull(parentComponent.intentService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaService mediaService() {
    return Preconditions.checkNotNull(parentComponent.mediaService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CurrentVehicleStream currentVehicleStream() {
    return Preconditions.checkNotNull(parentComponent.currentVehicleStream(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileInteractor.Listener profileListener() {
    return profileListenerProvider.get();
  }

  /**
   * The presenter is fetched twice, once for the base Interactor field and once for
   * NavigationInteractor's own field, but DoubleCheck returns the same object both times. The
   * listener, driver stream and realtime network come straight from the parent with a null check,
   * so a null from the parent throws before the fields after it are set.
   */
  private NavigationInteractor injectNavigationInteractor(NavigationInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    NavigationInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    NavigationInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.navigationListener(), "Cannot return null from a non-@Nullable component method"));
    NavigationInteractor_MembersInjector.injectDriverStream(instance, Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method"));
    NavigationInteractor_MembersInjector.injectRealtimeNetwork(instance, Preconditions.checkNotNull(parentComponent.realtimeNetwork(), "Cannot return null from a non-@Nullable component method"));
    NavigationInteractor_MembersInjector.injectKitchenDemandStream(instance, kitchenDemandStreamProvider.get());
    return instance;
  }

  /**
   * Adapts the parent's backStack() method to the Provider interface. It holds the parent rather
   * than the value, so each get() reads the parent afresh.
   */
  private static class ParentComponentBackStackProvider implements Provider<BackStack> {
    private final NavigationBuilder.ParentComponent parentComponent;

    ParentComponentBackStackProvider(NavigationBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BackStack get() {
      return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each setter rejects null at once and returns this for chaining, and calling a setter again
   * keeps the last value. build then throws IllegalStateException naming any of the three types
   * that was never set.
   */
  private static final class Builder implements NavigationBuilder.Component.Builder {
    private NavigationBuilder.ParentComponent parentComponent;

    private NavigationInteractor interactor;

    private NavigationView view;

    @Override
    public DaggerNavigationBuilder_Component.Builder interactor(NavigationInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DaggerNavigationBuilder_Component.Builder view(NavigationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerNavigationBuilder_Component.Builder parentComponent(
        NavigationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public NavigationBuilder.Component build() {
      Preconditions.checkBuilderRequirement(parentComponent, NavigationBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, NavigationInteractor.class);
      Preconditions.checkBuilderRequirement(view, NavigationView.class);
      return new DaggerNavigationBuilder_Component(parentComponent, interactor, view);
    }
  }
}
