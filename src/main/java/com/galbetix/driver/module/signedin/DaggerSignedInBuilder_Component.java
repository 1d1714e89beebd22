/*
 * Builds the signed-in scope's object graph from a parent component, a SignedInInteractor and a
 * Driver. The nested Builder collects all three, and build() passes them to the constructor, which
 * runs initialize() to create the providers. Accessor methods either forward to the parent
 * component with a non-null check or read a provider held here. The presenter, driver stream,
 * vehicle stream, router and both listeners are wrapped in DoubleCheck, so each is created at most
 * once per component. Because the inject methods read those same providers, the interactor and
 * TrackDriverService receive the very DriverStream and CurrentVehicleStream that the accessors
 * return.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.service.MediaService;
import com.galbetix.driver.common.service.SmsRetrieverService;
import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.streams.CurrentVehicleStream;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.BackStack;
import com.galbetix.driver.common.utility.ForegroundUtility;
import com.galbetix.driver.common.utility.NotificationProvider;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.driver.module.navigation.NavigationInteractor;
import com.galbetix.driver.module.terms.TermsInteractor;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.api.network.RealtimeNetwork;
import com.galbetix.toolkit.model.Driver;
import com.galbetix.toolkit.service.PermissionService;
import com.galbetix.toolkit.utility.FirebaseTokenUtility;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignedInBuilder_Component implements SignedInBuilder.Component {
  private Provider<BackStack> backStackProvider;

  private Provider<EmptyPresenter> presenterProvider;

  /**
   * Not cached: every get() asks the parent for its JsonCache again. In this file it is read only
   * by the driver stream factory, which is itself cached, so the parent is asked at most once
   * through this path.
   */
  private Provider<JsonCache> jsonCacheProvider;

  /**
   * Always returns the Driver passed to Builder.driver(); the Builder has already rejected null.
   */
  private Provider<Driver> driverProvider;

  private Provider<DriverStream> driverStreamProvider;

  private Provider<CurrentVehicleStream> currentVehicleStreamProvider;

  /**
   * Yields this component itself, so the router can be built with the component that owns it.
   */
  private Provider<SignedInBuilder.Component> componentProvider;

  private Provider<SignedInInteractor> interactorProvider;

  private Provider<SignedInRouter> routerProvider;

  private Provider<NavigationInteractor.Listener> navigationListenerProvider;

  private Provider<TermsInteractor.Listener> termsListenerProvider;

  /**
   * Kept for the accessors and inject methods, which ask the parent on each call rather than
   * caching.
   */
  private final SignedInBuilder.ParentComponent parentComponent;

  /**
   * Only Builder.build() calls this, and only after checking that all three arguments are set.
   */
  private DaggerSignedInBuilder_Component(SignedInBuilder.ParentComponent parentComponentParam, SignedInInteractor interactorParam, Driver driverParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, driverParam);
  }

  public static SignedInBuilder.Component.Builder builder() {
    return new DaggerSignedInBuilder_Component.Builder();
  }

  /**
   * Order matters: a provider must exist before a factory that takes it is created.
   * jsonCacheProvider and driverProvider come before driverStreamProvider, and componentProvider,
   * interactorProvider and backStackProvider come before routerProvider. DoubleCheck defers
   * creation to the first get() and then returns the cached value. For example, calling
   * driverStream() twice reads the parent's jsonCache() once and returns the same stream both
   * times.
   */
  private void initialize(final SignedInBuilder.ParentComponent parentComponentParam,
      final SignedInInteractor interactorParam, final Driver driverParam) {
    this.presenterProvider = DoubleCheck.provider(SignedInBuilder_Module_Presenter$app_4_6_0_721_releaseFactory.create());
    this.jsonCacheProvider = new ParentComponentJsonCacheProvider(parentComponentParam);
    this.driverProvider = InstanceFactory.create(driverParam);
    this.driverStreamProvider = DoubleCheck.provider(SignedInBuilder_Module_DriverStream$app_4_6_0_721_releaseFactory.create(jsonCacheProvider, driverProvider));
    this.currentVehicleStreamProvider = DoubleCheck.provider(SignedInBuilder_Module_CurrentVehicleStream$app_4_6_0_721_releaseFactory.create());
    // Passing this before construction finishes works because routerProvider is wrapped in
    // DoubleCheck. The router, and so this component, is first read only when signedInRouter() is
    // called, after initialize() has returned.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.backStackProvider = new ParentComponentBackStackProvider(parentComponentParam);
    this.routerProvider = DoubleCheck.provider(SignedInBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(componentProvider, interactorProvider, backStackProvider));
    // Both listeners are built from the interactor given to the Builder, not from any instance
    // later passed to inject().
    this.navigationListenerProvider = DoubleCheck.provider(SignedInBuilder_Module_NavigationListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
    this.termsListenerProvider = DoubleCheck.provider(SignedInBuilder_Module_TermsListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
  }

  @Override
  public void inject(SignedInInteractor signedInInteractor) {
    // Fills the fields of the given instance; nothing here requires it to be the interactor handed
    // to the Builder.
    injectSignedInInteractor(signedInInteractor);
  }

  @Override
  public SignedInRouter signedInRouter() {
    // The first call builds the router from this component, the Builder's interactor and the
    // parent's back stack. Later calls return that same router.
    return routerProvider.get();
  }

  @Override
  public void injectService(TrackDriverService service) {
    injectTrackDriverService(service);
  }

  @Override
  public DriverNetwork network() {
    // Forwarded on every call with no caching, so the result is whatever the parent returns each
    // time. A null from the parent throws NullPointerException carrying this message; the other
    // parent-forwarding accessors behave the same way.
    return Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JsonCache jsonCache() {
    return Preconditions.checkNotNull(parentComponent.jsonCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BackStack backStack() {
    return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SegmentAnalytics segmentAnalytics() {
    return Preconditions.checkNotNull(parentComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaService mediaService() {
    return Preconditions.checkNotNull(parentComponent.mediaService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CurrentVehicleStream currentVehicleStream() {
    // Owned by this component rather than the parent, and cached, so it is the same instance the
    // interactor receives.
    return currentVehicleStreamProvider.get();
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
  public NavigationInteractor.Listener navigationListener() {
    return navigationListenerProvider.get();
  }

  @Override
  public NotificationProvider notificationProvider() {
    return Preconditions.checkNotNull(parentComponent.notificationProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ForegroundUtility foregroundUtility() {
    return Preconditions.checkNotNull(parentComponent.foregroundUtility(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RealtimeNetwork realtimeNetwork() {
    return Preconditions.checkNotNull(parentComponent.realtimeNetwork(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntentService intentService() {
    return Preconditions.checkNotNull(parentComponent.intentService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DriverStream driverStream() {
    // Cached per component; the first call reads the parent's JsonCache and the Builder's Driver.
    return driverStreamProvider.get();
  }

  @Override
  public TermsInteractor.Listener termsListener() {
    return termsListenerProvider.get();
  }

  /**
   * Sets the base presenter first, then the interactor's own fields in the order below. Parent
   * lookups run per call, and a null from any of them throws partway through, leaving the fields
   * set before it in place. A fresh FirebaseTokenUtility is created on each call, while the driver
   * and vehicle streams are the component's cached instances.
   */
  private SignedInInteractor injectSignedInInteractor(SignedInInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, (EmptyPresenter) presenterProvider.get());
    SignedInInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.signedInListener(), "Cannot return null from a non-@Nullable component method"));
    SignedInInteractor_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    SignedInInteractor_MembersInjector.injectDriverStream(instance, driverStreamProvider.get());
    SignedInInteractor_MembersInjector.injectVehicleStream(instance, currentVehicleStreamProvider.get());
    SignedInInteractor_MembersInjector.injectPlayService(instance, Preconditions.checkNotNull(parentComponent.playService(), "Cannot return null from a non-@Nullable component method"));
    SignedInInteractor_MembersInjector.injectIntentService(instance, Preconditions.checkNotNull(parentComponent.intentService(), "Cannot return null from a non-@Nullable component method"));
    SignedInInteractor_MembersInjector.injectFirebaseUtility(instance, new FirebaseTokenUtility());
    return instance;
  }

  /**
   * The service gets the component's cached DriverStream, the same one the interactor gets. Its
   * network, location stream and notification provider come from the parent on each call.
   */
  private TrackDriverService injectTrackDriverService(TrackDriverService instance) {
    TrackDriverService_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    TrackDriverService_MembersInjector.injectDriverStream(instance, driverStreamProvider.get());
    TrackDriverService_MembersInjector.injectLocationStream(instance, Preconditions.checkNotNull(parentComponent.locationStream(), "Cannot return null from a non-@Nullable component method"));
    TrackDriverService_MembersInjector.injectNotificationProvider(instance, Preconditions.checkNotNull(parentComponent.notificationProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException, and calling a setter again keeps the
   * last value. build() throws IllegalStateException for any of the three left unset.
   */
  private static final class Builder implements SignedInBuilder.Component.Builder {
    private SignedInInteractor interactor;

    private Driver driver;

    private SignedInBuilder.ParentComponent parentComponent;

    @Override
    public DaggerSignedInBuilder_Component.Builder interactor(SignedInInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DaggerSignedInBuilder_Component.Builder driver(Driver driver) {
      this.driver = Preconditions.checkNotNull(driver);
      return this;
    }

    @Override
    public DaggerSignedInBuilder_Component.Builder parentComponent(SignedInBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SignedInBuilder.Component build() {
      // The checks run in this order, so if several values are missing, the error names the parent
      // component first.
      Preconditions.checkBuilderRequirement(parentComponent, SignedInBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, SignedInInteractor.class);
      Preconditions.checkBuilderRequirement(driver, Driver.class);
      return new DaggerSignedInBuilder_Component(parentComponent, interactor, driver);
    }
  }

  /**
   * Not cached: every get() asks the parent for its back stack and rejects null. It is read only
   * when the router is first built.
   */
  private static class ParentComponentBackStackProvider implements Provider<BackStack> {
    private final SignedInBuilder.ParentComponent parentComponent;

    ParentComponentBackStackProvider(SignedInBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BackStack get() {
      return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ParentComponentJsonCacheProvider implements Provider<JsonCache> {
    private final SignedInBuilder.ParentComponent parentComponent;

    ParentComponentJsonCacheProvider(SignedInBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public JsonCache get() {
      return Preconditions.checkNotNull(parentComponent.jsonCache(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
