/*
 * Assembles the dependency graph for the Firebase module. The Builder collects a parent component,
 * a Context and an existing FirebaseInteractor, and build() constructs the component, whose
 * initialize wires every provider once. After that, inject fills the interactor's presenter,
 * network, cache, notification provider, Gson and foreground utility. firebaseRouter returns the
 * router made from this component and that interactor. Most providers are wrapped in DoubleCheck
 * so each yields one instance per component; the two API providers are not wrapped, but here they
 * are only reached through the single-instance network provider.
 */
package com.galbetix.driver.module.services.firebase;

import android.content.Context;

import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.streams.ConnectivityStream;
import com.galbetix.driver.common.utility.ForegroundUtility;
import com.galbetix.driver.common.utility.NotificationProvider;
import com.galbetix.toolkit.api.network.AuthorizedInterceptor;
import com.galbetix.toolkit.api.network.DriverApi;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.api.network.NetworkModule_BaseUrl$app_4_6_0_721_releaseFactory;
import com.galbetix.toolkit.api.network.NetworkModule_DriverApiFactory;
import com.galbetix.toolkit.api.network.NetworkModule_Gson$app_4_6_0_721_releaseFactory;
import com.galbetix.toolkit.api.network.NetworkModule_RealtimeApiFactory;
import com.galbetix.toolkit.api.network.NetworkModule_RealtimeUrl$app_4_6_0_721_releaseFactory;
import com.galbetix.toolkit.api.network.RealtimeApi;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFirebaseBuilder_Component implements FirebaseBuilder.Component {
  private Provider<EmptyPresenter> presenter$app_4_6_0_721_releaseProvider;

  private Provider<Context> contextProvider;

  private Provider<JsonCache> jsonCacheProvider;

  private Provider<AuthorizedInterceptor> interceptorProvider;

  private Provider<DriverApi> driverApiProvider;

  private Provider<RealtimeApi> realtimeApiProvider;

  private Provider<ConnectivityStream> connectivityStreamProvider;

  private Provider<DriverNetwork> networkProvider;

  private Provider<NotificationProvider> notificationProvider;

  private Provider<ForegroundUtility> foregroundUtilityProvider;

  private Provider<FirebaseRouter> router$app_4_6_0_721_releaseProvider;

  private Provider<FirebaseBuilder.Component> componentProvider;

  private Provider<FirebaseInteractor> interactorProvider;

  /**
   * Private: instances come only from Builder.build(), which has already checked that all three
   * arguments were set.
   */
  private DaggerFirebaseBuilder_Component(FirebaseBuilder.ParentComponent parentComponentParam,
      Context contextParam, FirebaseInteractor interactorParam) {
    initialize(parentComponentParam, contextParam, interactorParam);
  }

  public static FirebaseBuilder.Component.Builder builder() {
    return new DaggerFirebaseBuilder_Component.Builder();
  }

  /**
   * Order matters here. Each create call captures the provider object held in a field at that
   * moment, so a provider must be assigned before any provider that depends on it, or the
   * dependent would capture null. For example, jsonCacheProvider is set before
   * interceptorProvider, which in turn is set before both API providers and networkProvider.
   */
  private void initialize(final FirebaseBuilder.ParentComponent parentComponentParam,
      final Context contextParam, final FirebaseInteractor interactorParam) {
    this.presenter$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(
            FirebaseBuilder_Module_Presenter$app_4_6_0_721_releaseFactory.create());
    // InstanceFactory returns the given Context on every get(), so all context-based bindings
    // below share the Builder's context.
    this.contextProvider = InstanceFactory.create(contextParam);
    // DoubleCheck memoizes: the first get() builds the cache, and later calls, from the
    // interceptor chain and from inject alike, return that same cache.
    this.jsonCacheProvider =
        DoubleCheck.provider(FirebaseBuilder_Module_JsonCacheFactory.create(contextProvider, NetworkModule_Gson$app_4_6_0_721_releaseFactory.create()));
    this.interceptorProvider = DoubleCheck.provider(FirebaseBuilder_Module_InterceptorFactory.create(jsonCacheProvider));
    // Left unwrapped, so each get() would build a new DriverApi. In this component its only
    // consumer is the memoized networkProvider, which calls it once.
    this.driverApiProvider =
        NetworkModule_DriverApiFactory.create(NetworkModule_Gson$app_4_6_0_721_releaseFactory.create(), interceptorProvider, NetworkModule_BaseUrl$app_4_6_0_721_releaseFactory.create());
    this.realtimeApiProvider =
        NetworkModule_RealtimeApiFactory.create(NetworkModule_Gson$app_4_6_0_721_releaseFactory.create(), interceptorProvider, NetworkModule_RealtimeUrl$app_4_6_0_721_releaseFactory.create()
        );
    this.connectivityStreamProvider = DoubleCheck.provider(FirebaseBuilder_Module_ConnectivityStreamFactory.create(contextProvider));
    this.networkProvider =
        DoubleCheck.provider(FirebaseBuilder_Module_NetworkFactory.create(
                driverApiProvider,
                realtimeApiProvider,
                NetworkModule_Gson$app_4_6_0_721_releaseFactory.create(),
                interceptorProvider,
                connectivityStreamProvider));
    this.notificationProvider =
        DoubleCheck.provider(FirebaseBuilder_Module_NotificationProviderFactory.create(contextProvider));
    this.foregroundUtilityProvider =
        DoubleCheck.provider(FirebaseBuilder_Module_ForegroundUtilityFactory.create(contextProvider));
    // The component provides itself, so the router factory receives this component. It is set
    // before the router provider that captures it.
    this.componentProvider = InstanceFactory.create((FirebaseBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // Memoized, so the router is built lazily on the first firebaseRouter() call and the same
    // router is returned after that.
    this.router$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(
            FirebaseBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(componentProvider, (Factory) interactorProvider));
  }

  @Override
  public void inject(FirebaseInteractor interactor) {
    injectFirebaseInteractor(interactor);
  }

  @Override
  public FirebaseRouter firebaseRouter() {
    return router$app_4_6_0_721_releaseProvider.get();
  }

  /**
   * The base Interactor presenter is set first, then the Firebase-specific fields. Each memoized
   * get() returns the component's shared instance, so repeated inject calls reuse the same
   * network, cache and utilities.
   */
  private FirebaseInteractor injectFirebaseInteractor(FirebaseInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    FirebaseInteractor_MembersInjector.injectNetwork(instance, networkProvider.get());
    FirebaseInteractor_MembersInjector.injectCache(instance, jsonCacheProvider.get());
    FirebaseInteractor_MembersInjector.injectNotificationProvider(instance, notificationProvider.get());
    // Gson comes from the static proxy call rather than a stored provider, and that call is made
    // each time inject runs.
    FirebaseInteractor_MembersInjector
        .injectGson(instance, NetworkModule_Gson$app_4_6_0_721_releaseFactory.proxyGson$app_4_6_0_721_release());
    FirebaseInteractor_MembersInjector.injectForegroundUtility(instance, foregroundUtilityProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with checkNotNull. build() then rejects any of the three that
   * was never set, so a component is never constructed with a missing input.
   */
  private static final class Builder implements FirebaseBuilder.Component.Builder {
    private FirebaseBuilder.ParentComponent parentComponent;

    private Context context;

    private FirebaseInteractor interactor;

    @Override
    public DaggerFirebaseBuilder_Component.Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public DaggerFirebaseBuilder_Component.Builder interactor(FirebaseInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DaggerFirebaseBuilder_Component.Builder parentComponent(
        FirebaseBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public FirebaseBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was skipped.
      Preconditions.checkBuilderRequirement(parentComponent, FirebaseBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(interactor, FirebaseInteractor.class);
      return new DaggerFirebaseBuilder_Component(parentComponent, context, interactor);
    }
  }
}
