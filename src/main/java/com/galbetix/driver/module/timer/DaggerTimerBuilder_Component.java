/*
 * Wires the timer screen's dependencies: a Builder collects the parent component, interactor,
 * target time, time unit and interval, requires all five, and then constructs the component.
 * initialize sets up a cached empty presenter, a self binding and a cached router built from the
 * component and interactor. The three time values are kept as plain fields rather than providers
 * and are copied straight into the interactor on inject, along with the presenter and the parent's
 * timer listener. Calls to timerRouter or inject must come after construction, and build
 * guarantees this.
 */
package com.galbetix.driver.module.timer;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.joda.time.DateTime;

public final class DaggerTimerBuilder_Component implements TimerBuilder.Component {
  private final TimerBuilder.ParentComponent parentComponent;

  /**
   * The time values are held directly because they are read only by injectTimerInteractor and are
   * never handed to a factory.
   */
  private final DateTime timeUntil;

  private final TimeUnit timeUnit;

  private final TimeInterval timeInterval;

  private Provider<EmptyPresenter> presenterProvider;

  private Provider<TimerBuilder.Component> componentProvider;

  private Provider<TimerInteractor> interactorProvider;

  private Provider<TimerRouter> routerProvider;

  private DaggerTimerBuilder_Component(
      TimerBuilder.ParentComponent parentComponent,
      TimerInteractor interactorParam,
      DateTime timeUntilParam,
      TimeUnit timeUnitParam,
      TimeInterval timeIntervalParam) {
    this.parentComponent = parentComponent;
    this.timeUntil = timeUntilParam;
    this.timeUnit = timeUnitParam;
    this.timeInterval = timeIntervalParam;

    initialize(parentComponent, interactorParam, timeUntilParam, timeUnitParam, timeIntervalParam);
  }

  public static TimerBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final TimerBuilder.ParentComponent parentComponent,
      final TimerInteractor interactorParam,
      final DateTime timeUntilParam,
      final TimeUnit timeUnitParam,
      final TimeInterval timeIntervalParam) {
    // DoubleCheck ensures that inject hands every interactor of this component the same
    // EmptyPresenter.
    this.presenterProvider = DoubleCheck.provider(TimerBuilder_Module_Presenter$app_4_6_0_721_releaseFactory.create());
    this.componentProvider = InstanceFactory.create((TimerBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // The router depends only on the component and the interactor. DoubleCheck builds it on the
    // first timerRouter call and returns that instance afterwards.
    this.routerProvider = DoubleCheck.provider(TimerBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(componentProvider, interactorProvider));
  }

  @Override
  public void inject(TimerInteractor interactor) {
    injectTimerInteractor(interactor);
  }

  @Override
  public TimerRouter timerRouter() {
    return routerProvider.get();
  }

  private TimerInteractor injectTimerInteractor(TimerInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The listener is fetched from the parent on each inject. A null listener throws
    // NullPointerException with this message.
    TimerInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.timerListener(), "Cannot return null from a non-@Nullable component method"));
    // The time values pass through without range or consistency checks, so the interactor sees
    // exactly what the builder received.
    TimerInteractor_MembersInjector.injectTimeUntil(instance, timeUntil);
    TimerInteractor_MembersInjector.injectTimeUnit(instance, timeUnit);
    TimerInteractor_MembersInjector.injectTimeInterval(instance, timeInterval);
    return instance;
  }

  private static final class Builder implements TimerBuilder.Component.Builder {
    private TimerBuilder.ParentComponent parentComponent;

    private TimerInteractor interactor;

    private DateTime timeUntil;

    private TimeUnit timeUnit;

    private TimeInterval timeInterval;

    @Override
    public Builder interactor(TimerInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder timeUntil(DateTime timeUntil) {
      this.timeUntil = Preconditions.checkNotNull(timeUntil);
      return this;
    }

    @Override
    public Builder timeUnit(TimeUnit timeUnit) {
      this.timeUnit = Preconditions.checkNotNull(timeUnit);
      return this;
    }

    @Override
    public Builder timeInterval(TimeInterval timeInterval) {
      this.timeInterval = Preconditions.checkNotNull(timeInterval);
      return this;
    }

    @Override
    public Builder parentComponent(TimerBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public TimerBuilder.Component build() {
      Preconditions.checkBuilderRequirement(parentComponent, TimerBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, TimerInteractor.class);
      Preconditions.checkBuilderRequirement(timeUntil, DateTime.class);
      Preconditions.checkBuilderRequirement(timeUnit, TimeUnit.class);
      Preconditions.checkBuilderRequirement(timeInterval, TimeInterval.class);
      return new DaggerTimerBuilder_Component(parentComponent, interactor, timeUntil, timeUnit, timeInterval);
    }
  }
}
