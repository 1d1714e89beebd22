/*
 * Implements WorkingBuilder.Component for one WorkingInteractor and its parent component. The
 * nested Builder collects both inputs, build checks that each was set, and the constructor then
 * wires every provider in initialize. The presenter, the router and the four child listeners are
 * wrapped in DoubleCheck, so each is created on its first request and that same object is returned
 * afterwards. Objects that come from the parent (back stack, intent service, network, streams,
 * analytics) are fetched from the parent on every call and checked for null. The router is built
 * from this component, the interactor and the back stack, while each listener is built from the
 * interactor alone.
 */
package com.galbetix.driver.module.working;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.BackStack;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.driver.module.working.active.ActiveInteractor;
import com.galbetix.driver.module.working.arrived.ArrivedInteractor;
import com.galbetix.driver.module.working.busy.BusyInteractor;
import com.galbetix.driver.module.working.delivered.DeliveredInteractor;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerWorkingBuilder_Component implements WorkingBuilder.Component {
	/**
	 * Kept so the accessors and injectWorkingInteractor can ask the parent for its objects when
	 * they run, instead of holding copies.
	 */
	private final WorkingBuilder.ParentComponent parentComponent;

	/**
	 * Wraps the interactor given to the Builder. InstanceFactory returns that same object on every
	 * get, so the router and all listeners are built around this one interactor.
	 */
	private Provider<WorkingInteractor> interactorProvider;
	/**
	 * Returns this component itself, which lets the router factory pass the router the component
	 * that built it.
	 */
	private Provider<WorkingBuilder.Component> componentProvider;
	private Provider<BackStack> backStackProvider;
	private Provider<WorkingRouter> router$app_4_6_0_721_releaseProvider;
	private Provider<ActiveInteractor.Listener> activeListener$app_4_6_0_721_releaseProvider;
	private Provider<ArrivedInteractor.Listener> arrivedListener$app_4_6_0_721_releaseProvider;
	private Provider<BusyInteractor.Listener> busyListener$app_4_6_0_721_releaseProvider;
	private Provider<DeliveredInteractor.Listener> deliveredListener$app_4_6_0_721_releaseProvider;
	private Provider<EmptyPresenter> presenter$app_4_6_0_721_releaseProvider;

	/**
	 * Private, so instances come only from builder(). The parent is stored before initialize runs,
	 * and initialize also receives it as a parameter.
	 */
	private DaggerWorkingBuilder_Component(
			WorkingBuilder.ParentComponent parentComponentParam,
			WorkingInteractor interactorParam) {
		this.parentComponent = parentComponentParam;
		initialize(parentComponentParam, interactorParam);
	}

	public static WorkingBuilder.Component.Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final WorkingBuilder.ParentComponent parentComponentParam,
			final WorkingInteractor interactorParam) {

		// DoubleCheck makes the first get create the presenter and makes every later get,
		// including each inject call, return that same presenter.
		this.presenter$app_4_6_0_721_releaseProvider = DoubleCheck.provider(WorkingBuilder_Module_Presenter$app_4_6_0_721_releaseFactory.create());

		// This provider and the two below must be assigned before the router provider is created,
		// because that factory keeps the provider objects it is given; if they were still null,
		// the router factory would hold nulls.
		this.componentProvider = InstanceFactory.<WorkingBuilder.Component>create(this);

		this.interactorProvider = InstanceFactory.<WorkingInteractor>create(interactorParam);

		// Unlike backStack(), this provider does not ask the parent until the router is first
		// built.
		this.backStackProvider = new com_galbetix_driver_module_working_WorkingBuilder_ParentComponent_backStack(parentComponentParam);

		// The router is built once, on the first workingRouter() call, from the component, the
		// interactor and the back stack.
		this.router$app_4_6_0_721_releaseProvider = DoubleCheck.provider(WorkingBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(componentProvider, interactorProvider, backStackProvider));

		// Each listener provider applies a module function to the single interactor and caches the
		// result, so repeated activeListener() calls return the same listener.
		this.activeListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(WorkingBuilder_Module_ActiveListener$app_4_6_0_721_releaseFactory.create(interactorProvider));

		this.arrivedListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(WorkingBuilder_Module_ArrivedListener$app_4_6_0_721_releaseFactory.create(interactorProvider));

		this.busyListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(WorkingBuilder_Module_BusyListener$app_4_6_0_721_releaseFactory.create(interactorProvider));

		this.deliveredListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(WorkingBuilder_Module_DeliveredListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
	}

	@Override
	public void inject(WorkingInteractor interactor) {
		// Delegates to injectWorkingInteractor and discards the returned reference, which is the
		// same object that was passed in.
		injectWorkingInteractor(interactor);
	}

	@Override
	public WorkingRouter workingRouter() {
		return router$app_4_6_0_721_releaseProvider.get();
	}

	@Override
	public ActiveInteractor.Listener activeListener() {
		return activeListener$app_4_6_0_721_releaseProvider.get();
	}

	@Override
	public ArrivedInteractor.Listener arrivedListener() {
		return arrivedListener$app_4_6_0_721_releaseProvider.get();
	}

	/**
	 * Accessors that come from the parent are not cached: each call asks the parent again and
	 * throws NullPointerException with this message if the parent returns null.
	 */
	@Override
	public BackStack backStack() {
		return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public IntentService intentService() {
		return Preconditions.checkNotNull(parentComponent.intentService(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public BusyInteractor.Listener busyListener() {
		return busyListener$app_4_6_0_721_releaseProvider.get();
	}

	@Override
	public DriverNetwork network() {
		return Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public DeliveredInteractor.Listener deliveredListener() {
		return deliveredListener$app_4_6_0_721_releaseProvider.get();
	}

	@Override
	public DriverStream driverStream() {
		return Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SegmentAnalytics segmentAnalytics() {
		return Preconditions.checkNotNull(parentComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public LocationStream locationStream() {
		return Preconditions.checkNotNull(parentComponent.locationStream(), "Cannot return null from a non-@Nullable component method");
	}

	/**
	 * Sets the presenter first, through the base interactor's injector, then the listener,
	 * network, driver stream and analytics fields. If the parent returns null for one of these, a
	 * NullPointerException stops the injection and the fields set before it keep their values.
	 */
	private WorkingInteractor injectWorkingInteractor(WorkingInteractor instance) {
		Interactor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
		WorkingInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.workingListener(), "Cannot return null from a non-@Nullable component method"));
		WorkingInteractor_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
		WorkingInteractor_MembersInjector.injectDriverStream(instance, Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method"));
		WorkingInteractor_MembersInjector.injectSegmentAnalytics(instance, Preconditions.checkNotNull(parentComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	/**
	 * Both setters reject null at once with NullPointerException. A later call to the same setter
	 * replaces the earlier value.
	 */
	private static final class Builder implements WorkingBuilder.Component.Builder {
		private WorkingBuilder.ParentComponent parentComponent;
		private WorkingInteractor interactor;

		@Override
		public Builder interactor(WorkingInteractor interactorParam) {
			this.interactor = Preconditions.checkNotNull(interactorParam);
			return this;
		}

		@Override
		public Builder parentComponent(WorkingBuilder.ParentComponent parentComponentParam) {
			this.parentComponent = Preconditions.checkNotNull(parentComponentParam);
			return this;
		}

		@Override
		public WorkingBuilder.Component build() {
			// These checks throw IllegalStateException for a missing input. The parent is checked
			// first, so a builder missing both inputs reports the parent component.
			Preconditions.checkBuilderRequirement(parentComponent, WorkingBuilder.ParentComponent.class);
			Preconditions.checkBuilderRequirement(interactor, WorkingInteractor.class);
			return new DaggerWorkingBuilder_Component(
					parentComponent,
					interactor);
		}
	}

	/**
	 * Adapts the parent's backStack() to a Provider. Every get asks the parent again and applies
	 * the same null check as backStack().
	 */
	private static class com_galbetix_driver_module_working_WorkingBuilder_ParentComponent_backStack implements
			Provider<BackStack> {
		private final WorkingBuilder.ParentComponent parentComponent;

		com_galbetix_driver_module_working_WorkingBuilder_ParentComponent_backStack(WorkingBuilder.ParentComponent parentComponent) {
			this.parentComponent = parentComponent;
		}

		@Override
		public BackStack get() {
			return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
