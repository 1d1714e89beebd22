/*
 * Wires one transfer screen: a Builder collects the parent component, interactor, view and
 * Transfer, checks that each is present, and constructs the component, whose initialize step turns
 * those values into providers. The view also serves as the presenter. The component passes itself,
 * the view and the interactor to TransferBuilder_Module_Router$app_4_6_0_721_releaseFactory, which
 * makes the router lazily and only once. Construction leaves the interactor's fields untouched,
 * and only inject gives it its presenter, Transfer and the parent's listener.
 */
package com.galbetix.driver.module.profile.transfers.transfer;

import com.galbetix.toolkit.model.Transfer;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTransferBuilder_Component implements TransferBuilder.Component {
  /**
   * Read only in injectTransferInteractor and handed to the interactor as is, without a provider.
   */
  private final Transfer transfer;

  /**
   * Source of the interactor's listener, which is queried again on every inject call.
   */
  private final TransferBuilder.ParentComponent parentComponent;

  private Provider<TransferView> viewProvider;

  private Provider<TransferInteractor.TransferPresenter> presenterProvider;

  private Provider<TransferBuilder.Component> componentProvider;

  private Provider<TransferInteractor> interactorProvider;

  private Provider<TransferRouter> routerProvider;

  private DaggerTransferBuilder_Component(TransferBuilder.ParentComponent parentComponentParam,
      TransferInteractor interactorParam, TransferView viewParam, Transfer transferParam) {
    this.transfer = transferParam;
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam, transferParam);

  }

  public static TransferBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TransferBuilder.ParentComponent parentComponentParam,
      final TransferInteractor interactorParam, final TransferView viewParam,
      final Transfer transferParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The raw cast lets the view provider stand in for the presenter type, so the presenter is the
    // same object as the view. DoubleCheck makes every get() return that one instance.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // The component hands itself out as a dependency so that the router factory can receive it.
    this.componentProvider = InstanceFactory.create((TransferBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck defers creating the router until the first transferRouter() call and returns
    // that same router on every later call.
    this.routerProvider = DoubleCheck.provider(TransferBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(componentProvider, (Provider) viewProvider, interactorProvider));
  }

  @Override
  public void inject(TransferInteractor transferInteractorParam) {
    injectTransferInteractor(transferInteractorParam);
  }

  @Override
  public TransferRouter transferRouter() {
    return routerProvider.get();
  }

  private TransferInteractor injectTransferInteractor(TransferInteractor instance) {
    // Both the base Interactor field and the TransferInteractor field receive the presenter.
    // Because presenterProvider is a DoubleCheck over one view, both get the same object.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    TransferInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    TransferInteractor_MembersInjector.injectTransfer(instance, transfer);
    // A null listener from the parent fails here with a NullPointerException carrying this
    // message, so the field is never left null by this path.
    TransferInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.listener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements TransferBuilder.Component.Builder {
    private TransferBuilder.ParentComponent parentComponent;

    private TransferInteractor interactor;

    private TransferView view;

    private Transfer transfer;

    @Override
    public Builder interactor(TransferInteractor interactor) {
      // Each setter rejects null at once with a NullPointerException, so a null can never reach
      // build().
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(TransferView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder transfer(Transfer transfer) {
      this.transfer = Preconditions.checkNotNull(transfer);
      return this;
    }

    @Override
    public Builder parentComponent(TransferBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TransferBuilder.Component build() {
      // Every required value must have been set. The first one missing, checked in this order,
      // ends build() with an IllegalStateException that names its class.
      Preconditions.checkBuilderRequirement(parentComponent, TransferBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, TransferInteractor.class);
      Preconditions.checkBuilderRequirement(view, TransferView.class);
      Preconditions.checkBuilderRequirement(transfer, Transfer.class);
      return new DaggerTransferBuilder_Component(parentComponent, interactor, view, transfer);
    }
  }
}
