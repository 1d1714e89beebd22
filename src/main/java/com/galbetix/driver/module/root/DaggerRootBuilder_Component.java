/*
 * Builds and holds the object graph for the root screen. A Builder collects the interactor, view,
 * Android context and five services, checks that each was supplied, and hands them to the private
 * constructor. The constructor copies the services into fields, then initialize wires a chain of
 * providers, most of them wrapped so each object is built once on first request and reused
 * afterwards. The accessor methods expose those objects to child screens, and inject fills a
 * RootInteractor's fields from the same providers, so the interactor and every accessor caller
 * share one cache, one notification provider and one analytics instance.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.service.MediaService;
import com.galbetix.driver.common.service.PlayService;
import com.galbetix.driver.common.service.SmsRetrieverService;
import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.streams.ConnectivityStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.BackStack;
import com.galbetix.driver.common.utility.ForegroundUtility;
import com.galbetix.driver.common.utility.NotificationProvider;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.driver.module.signedin.SignedInInteractor;
import com.galbetix.driver.module.signedout.SignedOutInteractor;
import com.galbetix.toolkit.api.network.AuthorizedInterceptor;
import com.galbetix.toolkit.api.network.DriverApi;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.api.network.NetworkModule_BaseUrl$app_4_6_0_721_releaseFactory;
import com.galbetix.toolkit.api.network.NetworkModule_DriverApiFactory;
import com.galbetix.toolkit.api.network.NetworkModule_Gson$app_4_6_0_721_releaseFactory;
import com.galbetix.toolkit.api.network.NetworkModule_RealtimeApiFactory;
import com.galbetix.toolkit.api.network.NetworkModule_RealtimeUrl$app_4_6_0_721_releaseFactory;
import com.galbetix.toolkit.api.network.RealtimeApi;
import com.galbetix.toolkit.api.network.RealtimeNetwork;
import com.galbetix.toolkit.service.PermissionService;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Each instance owns its own cached providers, so two components built from separate Builders
 * never share a BackStack, JsonCache or DriverNetwork.
 */
public final class DaggerRootBuilder_Component implements RootBuilder.Component {
  /**
   * Kept as a plain field as well as inside contextProvider: injectRootInteractor reads this
   * field, while the module factories read the provider.
   */
  private final Context context;

  /**
   * The five services below are returned unchanged by their accessors; this component neither
   * builds nor wraps them.
   */
  private final IntentService intentService;

  private final MediaService mediaService;

  private final PlayService playService;

  private final PermissionService permissionService;

  private final SmsRetrieverService smsRetrieverService;

  /**
   * Providers are assigned only in initialize, and each factory captures the provider objects it
   * is given when it is created.
   */
  private Provider<Context> contextProvider;

  private Provider<RootBuilder.Component> componentProvider;

  private Provider<RootInteractor> interactorProvider;

  private Provider<RootView> viewProvider;

  private Provider<RootInteractor.RootPresenter> presenterProvider;

  private Provider<BackStack> backStackProvider;

  private Provider<RootRouter> routerProvider;

  private Provider<JsonCache> jsonCacheProvider;

  private Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private Provider<NotificationProvider> notificationProvider;

  private Provider<SignedOutInteractor.Listener> signedOutListenerProvider;

  private Provider<AuthorizedInterceptor> interceptorProvider;

  private Provider<DriverApi> driverApiProvider;

  private Provider<ReactiveLocationProvider> reactiveLocationProvider;

  private Provider<RealtimeApi> realtimeApiProvider;

  private Provider<ConnectivityStream> connectivityStreamProvider;

  private Provider<DriverNetwork> networkProvider;

  private Provider<LocationStream> locationStreamProvider;

  private Provider<SignedInInteractor.Listener> signedIntListenerProvider;

  private Provider<ForegroundUtility> foregroundUtilityProvider;

  private Provider<RealtimeNetwork> realtimeNetworkProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected any missing
   * input; the builder itself is not stored.
   */
  private DaggerRootBuilder_Component(Builder builder) {
    this.context = builder.context;
    this.intentService = builder.intentService;
    this.mediaService = builder.mediaService;
    this.playService = builder.playService;
    this.permissionService = builder.permissionService;
    this.smsRetrieverService = builder.smsRetrieverService;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on each call; set every input, then call build().
   */
  public static RootBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Creates each provider before any factory that takes it as an argument, since a factory created
   * earlier would capture null; for example interceptorProvider must be assigned before
   * driverApiProvider, realtimeApiProvider and networkProvider. Nothing is constructed here,
   * because DoubleCheck.provider defers the first factory call until get(). The raw Provider cast
   * for presenterProvider is the reason unchecked warnings are suppressed, and its get() returns
   * the very view given to the Builder.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = InstanceFactory.create(builder.context);
    // The component passes itself to the router factory; this works during construction because
    // routerProvider defers building the router until rootRouter() is called, by which time
    // initialize has finished.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(builder.interactor);
    this.viewProvider = InstanceFactory.create(builder.view);
    // The root view doubles as the interactor's presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // Built from the same view, so the back stack and the presenter both refer to the single
    // RootView instance.
    this.backStackProvider =
        DoubleCheck.provider(RootBuilder_Module_BackStackFactory.create(viewProvider));
    // Uses backStackProvider, so the router and any caller of backStack() get the same cached
    // BackStack.
    this.routerProvider =
        DoubleCheck.provider(
            RootBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
                componentProvider, viewProvider, interactorProvider, backStackProvider));
    // The Gson factory is created inline here and again for each network factory below, with no
    // DoubleCheck around it in this component.
    this.jsonCacheProvider =
        DoubleCheck.provider(
            RootBuilder_Module_JsonCacheFactory.create(
                contextProvider, NetworkModule_Gson$app_4_6_0_721_releaseFactory.create()));
    this.segmentAnalyticsProvider =
        DoubleCheck.provider(RootBuilder_Module_SegmentAnalyticsFactory.create(contextProvider));
    this.notificationProvider =
        DoubleCheck.provider(RootBuilder_Module_NotificationProviderFactory.create(contextProvider));
    // The factory receives the root interactor, the same object the router factory receives.
    this.signedOutListenerProvider =
        DoubleCheck.provider(RootBuilder_Module_SignedOutListenerFactory.create(interactorProvider));
    // Takes the cached JsonCache, so the interceptor and the interactor's injected cache are one
    // object.
    this.interceptorProvider =
        DoubleCheck.provider(RootBuilder_Module_InterceptorFactory.create(jsonCacheProvider));
    // Not wrapped in DoubleCheck: each get() on this provider runs the factory again and builds a
    // new DriverApi; only networkProvider, which consumes it, is cached.
    this.driverApiProvider =
        NetworkModule_DriverApiFactory.create(
            NetworkModule_Gson$app_4_6_0_721_releaseFactory.create(),
            interceptorProvider,
            NetworkModule_BaseUrl$app_4_6_0_721_releaseFactory.create());
    this.reactiveLocationProvider =
        DoubleCheck.provider(RootBuilder_Module_ReactiveLocationProviderFactory.create(contextProvider));
    // Built like driverApiProvider but with the realtime URL factory, and likewise uncached.
    this.realtimeApiProvider =
        NetworkModule_RealtimeApiFactory.create(
            NetworkModule_Gson$app_4_6_0_721_releaseFactory.create(),
            interceptorProvider,
            NetworkModule_RealtimeUrl$app_4_6_0_721_releaseFactory.create());
    this.connectivityStreamProvider =
        DoubleCheck.provider(RootBuilder_Module_ConnectivityStreamFactory.create(contextProvider));
    // Cached, so every caller of network() receives one DriverNetwork combining both APIs, the
    // interceptor and the connectivity stream.
    this.networkProvider =
        DoubleCheck.provider(
            RootBuilder_Module_NetworkFactory.create(
                driverApiProvider,
                realtimeApiProvider,
                NetworkModule_Gson$app_4_6_0_721_releaseFactory.create(),
                interceptorProvider,
                connectivityStreamProvider));
    // Depends on reactiveLocationProvider, which must be assigned before this line.
    this.locationStreamProvider =
        DoubleCheck.provider(RootBuilder_Module_LocationStreamFactory.create(reactiveLocationProvider));
    this.signedIntListenerProvider =
        DoubleCheck.provider(RootBuilder_Module_SignedIntListenerFactory.create(interactorProvider));
    this.foregroundUtilityProvider =
        DoubleCheck.provider(RootBuilder_Module_ForegroundUtilityFactory.create(contextProvider));
    // Takes no dependencies from this component; caching makes realtimeNetwork() return one
    // instance.
    this.realtimeNetworkProvider =
        DoubleCheck.provider(RootBuilder_Module_RealtimeNetworkFactory.create());
  }

  /**
   * Fills the fields of an interactor created elsewhere rather than creating one; call it before
   * the interactor uses its presenter, cache, notification provider or analytics.
   */
  @Override
  public void inject(RootInteractor interactor) {
    injectRootInteractor(interactor);
  }

  /**
   * The first call builds the router, and the back stack if it is not built yet; later calls
   * return the same router.
   */
  @Override
  public RootRouter rootRouter() {
    return routerProvider.get();
  }

  /**
   * Returns the SignedOutInteractor.Listener cached by signedOutListenerProvider.
   */
  @Override
  public SignedOutInteractor.Listener welcomeListener() {
    return signedOutListenerProvider.get();
  }

  @Override
  public BackStack backStack() {
    return backStackProvider.get();
  }

  @Override
  public JsonCache jsonCache() {
    return jsonCacheProvider.get();
  }

  @Override
  public DriverNetwork network() {
    return networkProvider.get();
  }

  @Override
  public SegmentAnalytics segmentAnalytics() {
    return segmentAnalyticsProvider.get();
  }

  @Override
  public NotificationProvider notificationProvider() {
    return notificationProvider.get();
  }

  @Override
  public LocationStream locationStream() {
    return locationStreamProvider.get();
  }

  /**
   * Service accessors return the objects passed to the Builder directly, with no provider
   * involved.
   */
  @Override
  public IntentService intentService() {
    return intentService;
  }

  @Override
  public MediaService mediaService() {
    return mediaService;
  }

  @Override
  public PlayService playService() {
    return playService;
  }

  @Override
  public PermissionService permissionService() {
    return permissionService;
  }

  @Override
  public SmsRetrieverService smsRetrieverService() {
    return smsRetrieverService;
  }

  @Override
  public SignedInInteractor.Listener signedInListener() {
    return signedIntListenerProvider.get();
  }

  @Override
  public ForegroundUtility foregroundUtility() {
    return foregroundUtilityProvider.get();
  }

  @Override
  public RealtimeNetwork realtimeNetwork() {
    return realtimeNetworkProvider.get();
  }

  /**
   * Sets the presenter twice, once through the base Interactor injector and once through
   * RootInteractor's own; presenterProvider is cached, so both calls store the same view. The
   * context comes from the plain field and the other three values from cached providers, so
   * injecting several interactors hands each of them the same cache, notification provider and
   * analytics objects.
   */
  private RootInteractor injectRootInteractor(RootInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RootInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RootInteractor_MembersInjector.injectContext(instance, context);
    RootInteractor_MembersInjector.injectCache(instance, jsonCacheProvider.get());
    RootInteractor_MembersInjector.injectNotificationProvider(
        instance, notificationProvider.get());
    RootInteractor_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    return instance;
  }

  /**
   * Collects the inputs; each setter rejects null at once, and build checks that every input was
   * set.
   */
  private static final class Builder implements RootBuilder.Component.Builder {
    private RootBuilder.ParentComponent parentComponent;

    private RootInteractor interactor;

    private RootView view;

    private Context context;

    private IntentService intentService;

    private SmsRetrieverService smsRetrieverService;

    private PermissionService permissionService;

    private PlayService playService;

    private MediaService mediaService;

    /**
     * All setters return this for chaining; a null argument throws NullPointerException
     * immediately instead of surfacing later in build.
     */
    @Override
    public Builder interactor(RootInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(RootView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder intentService(IntentService intentService) {
      this.intentService = Preconditions.checkNotNull(intentService);
      return this;
    }

    @Override
    public Builder smsRetrieverService(SmsRetrieverService service) {
      this.smsRetrieverService = Preconditions.checkNotNull(service);
      return this;
    }
    @Override
    public Builder permissionService(PermissionService service) {
      this.permissionService = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Builder playService(PlayService service) {
      this.playService = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Builder mediaService(MediaService service) {
      this.mediaService = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Builder parentComponent(RootBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Checks inputs in a fixed order and reports only the first missing one: if only the context
     * is unset, the message is "android.content.Context must be set".
     */
    @Override
    public RootBuilder.Component build() {
      if (parentComponent == null) {
        throw new IllegalStateException(
            RootBuilder.ParentComponent.class.getCanonicalName() + " must be set");
      }
      if (interactor == null) {
        throw new IllegalStateException(RootInteractor.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RootView.class.getCanonicalName() + " must be set");
      }
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      if (intentService == null) {
        throw new IllegalStateException(IntentService.class.getCanonicalName() + " must be set");
      }
      if (smsRetrieverService == null) {
        throw new IllegalStateException(SmsRetrieverService.class.getCanonicalName() + " must be set");
      }
      if (permissionService == null) {
        throw new IllegalStateException(PermissionService.class.getCanonicalName() + " must be set");
      }
      if (playService == null) {
        throw new IllegalStateException(PlayService.class.getCanonicalName() + " must be set");
      }
      if (mediaService == null) {
        throw new IllegalStateException(MediaService.class.getCanonicalName() + " must be set");
      }
      // Reached only when all nine inputs are non-null.
      return new DaggerRootBuilder_Component(this);
    }
  }
}
