/*
 * Builds the object graph for the transfers screen. The nested Builder collects a parent
 * component, an interactor and a view, and checks that all three were set before constructing the
 * component; initialize then wires the providers once. The view instance doubles as the presenter,
 * and the router and transfer listener come from the module factories, each wrapped in DoubleCheck
 * so that one object is cached per component. inject fills a TransfersInteractor's fields from
 * those providers and from the parent component, which also supplies the back stack lazily through
 * BackStackProvider.
 */
package com.galbetix.driver.module.profile.transfers;

import com.galbetix.driver.common.utility.BackStack;
import com.galbetix.driver.module.profile.transfers.transfer.TransferInteractor;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTransfersBuilder_Component implements TransfersBuilder.Component {
  private Provider<TransfersView> viewProvider;

  private Provider<TransfersBuilder.Component> componentProvider;

  private Provider<TransfersInteractor> interactorProvider;

  private Provider<BackStack> backStackProvider;

  private Provider<TransfersRouter> router$app_4_6_0_721_releaseProvider;

  private Provider<TransferInteractor.Listener> transferListener$app_4_6_0_721_releaseProvider;

  private Provider<TransfersInteractor.TransfersPresenter>
      presenter$app_4_6_0_721_releaseProvider;

  /**
   * Kept after construction because injectTransfersInteractor asks it for the listener and network
   * at injection time, not during initialize.
   */
  private final TransfersBuilder.ParentComponent parentComponent;

  private DaggerTransfersBuilder_Component(
      TransfersBuilder.ParentComponent parentComponentParam,
      TransfersInteractor interactorParam,
      TransfersView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static TransfersBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final TransfersBuilder.ParentComponent parentComponentParam,
      final TransfersInteractor interactorParam,
      final TransfersView viewParam) {

    this.viewProvider = InstanceFactory.create(viewParam);
    // The view object itself serves as the presenter: the raw cast lets the view provider stand in
    // for Provider<TransfersPresenter>, and DoubleCheck caches the single result.
    this.presenter$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(
        (Provider) viewProvider);
    // The component provides itself, so the router receives the very component that built it.
    this.componentProvider = InstanceFactory.<TransfersBuilder.Component>create(this);
    this.interactorProvider = InstanceFactory.<TransfersInteractor>create(interactorParam);
    // The back stack is not fetched here. BackStackProvider calls the parent on each get, so the
    // lookup waits until the first router is built.
    this.backStackProvider = new BackStackProvider(parentComponentParam);
    this.router$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(
        TransfersBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
        componentProvider,
        viewProvider,
        interactorProvider,
        backStackProvider));
    this.transferListener$app_4_6_0_721_releaseProvider =
        DoubleCheck.provider(TransfersBuilder_Module_TransferListener$app_4_6_0_721_releaseFactory.create(
        interactorProvider));
  }

  @Override
  public void inject(TransfersInteractor interactor) {
    injectTransfersInteractor(interactor);
  }

  @Override
  public TransfersRouter transfersRouter() {
    return router$app_4_6_0_721_releaseProvider.get();
  }

  @Override
  public TransferInteractor.Listener listener() {
    return transferListener$app_4_6_0_721_releaseProvider.get();
  }

  /**
   * The presenter is set twice, once on the base Interactor field and once on
   * TransfersInteractor's own field, both from the same cached provider. Listener and network are
   * read from the parent on each injection and fail with NullPointerException if it returns null.
   * The adapter is a new instance every time.
   */
  private TransfersInteractor injectTransfersInteractor(TransfersInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    TransfersInteractor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    TransfersInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.transfersListener(), "Cannot return null from a non-@Nullable component method"));
    TransfersInteractor_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    TransfersInteractor_MembersInjector.injectAdapter(instance, new TransfersAdapter());
    return instance;
  }

  private static final class Builder implements TransfersBuilder.Component.Builder {
    private TransfersBuilder.ParentComponent parentComponent;

    private TransfersInteractor interactor;

    private TransfersView view;

    @Override
    public Builder parentComponent(TransfersBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(TransfersInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(TransfersView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if any of the three setters was never
     * called; the setters themselves already reject null with NullPointerException.
     */
    @Override
    public TransfersBuilder.Component build() {
      Preconditions.checkBuilderRequirement(parentComponent, TransfersBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, TransfersInteractor.class);
      Preconditions.checkBuilderRequirement(view, TransfersView.class);
      return new DaggerTransfersBuilder_Component(parentComponent, interactor, view);
    }
  }

  /**
   * Defers the parent lookup until get and checks the result for null on every call instead of
   * caching it.
   */
  private static class BackStackProvider implements Provider<BackStack> {
    private final TransfersBuilder.ParentComponent parentComponent;

    BackStackProvider(TransfersBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BackStack get() {
      return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
