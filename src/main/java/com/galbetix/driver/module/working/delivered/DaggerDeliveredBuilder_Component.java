/*
 * Builds the dependency graph for the delivered screen from four supplied objects: a parent
 * component, the interactor, the view and the job. The nested Builder collects these, and build()
 * passes them to the private constructor, which wires the providers in initialize. The router and
 * the timer listener are created on first request and then reused. inject fills the interactor's
 * fields from the view, the job and the parent component's bindings.
 */
package com.galbetix.driver.module.working.delivered;

import com.galbetix.driver.module.timer.TimerInteractor;
import com.galbetix.toolkit.model.Job;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * An implementation of {@link com.galbetix.driver.module.working.delivered.DeliveredBuilder.Component}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDeliveredBuilder_Component implements DeliveredBuilder.Component {
  // Read on every inject call, so the parent's bindings are fetched again each time rather than
  // cached here.
  private final DeliveredBuilder.ParentComponent parentComponent;

  // Handed to the interactor as is; no provider wraps it.
  private final Job job;

  // Wraps this component so the router factory receives the same component object that created it.
  private Provider<DeliveredBuilder.Component> componentProvider;

  private Provider<DeliveredInteractor> interactorProvider;

  private Provider<DeliveredView> viewProvider;

  // Memoized: the first deliveredRouter() call builds the router, and later calls return that same
  // instance.
  private Provider<DeliveredRouter> router$app_4_6_0_721_releaseProvider;

  private Provider<TimerInteractor.Listener> timerListener$app_4_6_0_721_releaseProvider;

  private Provider<DeliveredInteractor.DeliveredPresenter> presenter$app_4_6_0_721_releaseProvider;

  private DaggerDeliveredBuilder_Component(
      DeliveredBuilder.ParentComponent parentComponentParam,
      DeliveredInteractor interactorParam,
      DeliveredView viewParam,
      Job jobParam) {
    this.parentComponent = parentComponentParam;
    this.job = jobParam;
    initialize(parentComponentParam, interactorParam, viewParam, jobParam);
  }

  public static DeliveredBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Order matters: each factory create call captures the provider fields as they are at that
  // moment, so viewProvider, componentProvider and interactorProvider must be assigned before the
  // router and timer listener factories are built, or those factories would hold null and fail on
  // their first get.
  @SuppressWarnings("unchecked")
  private void initialize(
      final DeliveredBuilder.ParentComponent parentComponentParam,
      final DeliveredInteractor interactorParam,
      final DeliveredView viewParam,
      final Job jobParam) {

    // The view itself acts as the presenter.
    this.presenter$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(
            (Provider)
                (viewProvider =
                    InstanceFactory.create((DeliveredView) viewParam)));
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider =
        InstanceFactory.create((DeliveredInteractor) interactorParam);
    this.router$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(
            (Provider)
                DeliveredBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
                    componentProvider, viewProvider, interactorProvider));
    // Only the interactor goes in; like the router, the listener is built on the first
    // timerListener() call and then reused.
    this.timerListener$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(
            (Provider)
                DeliveredBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory.create(
                    interactorProvider));
  }

  @Override
  public void inject(DeliveredInteractor interactor) {
    injectDeliveredInteractor(interactor);
  }

  @Override
  public DeliveredRouter deliveredRouter() {
    return router$app_4_6_0_721_releaseProvider.get();
  }

  @Override
  public TimerInteractor.Listener timerListener() {
    return timerListener$app_4_6_0_721_releaseProvider.get();
  }

  private DeliveredInteractor injectDeliveredInteractor(DeliveredInteractor instance) {
    // The presenter provider is memoized, so both calls pass the same view object: first through
    // the RIBs Interactor_MembersInjector, then through this package's own injectPresenter.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    DeliveredInteractor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    // Each parent binding is requested again on every inject; a null result throws
    // NullPointerException with this message, and fields assigned earlier in this method stay set.
    DeliveredInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.deliveredListener(), "Cannot return null from a non-@Nullable component method"));
    DeliveredInteractor_MembersInjector.injectJob(instance, job);
    DeliveredInteractor_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    DeliveredInteractor_MembersInjector.injectLocationStream(instance, Preconditions.checkNotNull(parentComponent.locationStream(), "Cannot return null from a non-@Nullable component method"));
    DeliveredInteractor_MembersInjector.injectSegmentAnalytics(instance, Preconditions.checkNotNull(parentComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method"));
    DeliveredInteractor_MembersInjector.injectDriverStream(instance, Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Collects the four required inputs; each setter rejects null at once, and a repeated call to
  // the same setter replaces the earlier value.
  private static final class Builder implements DeliveredBuilder.Component.Builder {
    private DeliveredBuilder.ParentComponent parentComponent;

    private DeliveredInteractor interactor;

    private DeliveredView view;

    private Job job;

    @Override
    public Builder interactor(DeliveredInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(DeliveredView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder job(Job job) {
      this.job = Preconditions.checkNotNull(job);
      return this;
    }

    @Override
    public Builder parentComponent(DeliveredBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DeliveredBuilder.Component build() {
      // Any of the four left unset throws IllegalStateException naming the missing type. Each
      // build call makes a new component, so two builds from one builder share their inputs but
      // not their router or listener.
      Preconditions.checkBuilderRequirement(parentComponent, DeliveredBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, DeliveredInteractor.class);
      Preconditions.checkBuilderRequirement(view, DeliveredView.class);
      Preconditions.checkBuilderRequirement(job, Job.class);
      return new DaggerDeliveredBuilder_Component(parentComponent, interactor, view, job);
    }
  }
}
