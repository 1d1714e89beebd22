/*
 * Assembles the profile documents screen's object graph from a parent component plus the
 * interactor and view supplied to its builder. The builder checks its three inputs and passes them
 * to the constructor, where initialize wires providers in dependency order. The router and upload
 * listener are each built on first request and then reused for the life of this component. inject
 * fills the interactor's presenter, listener and driver stream, taking the last two from the
 * parent. The media service and network getters pass the parent's values through.
 */
package com.galbetix.driver.module.profile.documents;

import com.galbetix.driver.common.service.MediaService;
import com.galbetix.driver.common.utility.BackStack;
import com.galbetix.driver.module.profile.documents.upload.UploadInteractor;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDocumentsBuilder_Component implements DocumentsBuilder.Component {
  /**
   * Kept after construction because injection and the pass-through getters read from the parent on
   * every call rather than caching its values.
   */
  private final DocumentsBuilder.ParentComponent parentComponent;

  private Provider<DocumentsView> viewProvider;

  private Provider<DocumentsInteractor.DocumentsPresenter> presenterProvider;

  private Provider<DocumentsBuilder.Component> componentProvider;

  private Provider<DocumentsInteractor> interactorProvider;

  private Provider<BackStack> backStackProvider;

  private Provider<DocumentsRouter> routerProvider;

  private Provider<UploadInteractor.Listener> uploadListenerProvider;

  /**
   * Reachable only through Builder.build, which has already rejected null or missing arguments.
   */
  private DaggerDocumentsBuilder_Component(
      DocumentsBuilder.ParentComponent parentComponentParam,
      DocumentsInteractor interactorParam,
      DocumentsView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static DocumentsBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields it is given when it is created,
   * so the component, view, interactor and back stack providers must be assigned before the router
   * factory is made.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DocumentsBuilder.ParentComponent parentComponentParam,
      final DocumentsInteractor interactorParam,
      final DocumentsView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view doubles as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // Hands out this component itself before construction finishes; the router factory reads it
    // only when a router is first requested, and by then initialize has completed.
    this.componentProvider = InstanceFactory.<DocumentsBuilder.Component>create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // Not memoized, so each get asks the parent again; its only caller is the router factory,
    // which runs once because the router is memoized.
    this.backStackProvider =
        new ParentComponentBackStackProvider(parentComponentParam);
    // The first documentsRouter call builds the router and every later call returns that same
    // instance, so each component owns exactly one router.
    this.routerProvider =
        DoubleCheck.provider(
            DocumentsBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
                componentProvider, viewProvider, interactorProvider, backStackProvider));
    // Memoized the same way; the listener is derived from the interactor passed to the builder.
    this.uploadListenerProvider =
        DoubleCheck.provider(
            DocumentsBuilder_Module_UploadListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
  }

  @Override
  public void inject(DocumentsInteractor interactor) {
    // The helper returns the instance it filled, but that value is not needed because the caller
    // already holds the interactor.
    injectDocumentsInteractor(interactor);
  }

  @Override
  public DocumentsRouter documentsRouter() {
    return routerProvider.get();
  }

  @Override
  public UploadInteractor.Listener listener() {
    return uploadListenerProvider.get();
  }

  /**
   * Each setter rejects null at once with a NullPointerException; calling a setter again replaces
   * the earlier value.
   */
  private static final class Builder implements DocumentsBuilder.Component.Builder {
    private DocumentsBuilder.ParentComponent parentComponent;

    private DocumentsInteractor interactor;

    private DocumentsView view;

    @Override
    public Builder interactor(DocumentsInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(DocumentsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(DocumentsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DocumentsBuilder.Component build() {
      // If any of the three was never set, build fails with an exception naming the missing type.
      // Each successful build creates a new component with its own router and listener.
      Preconditions.checkBuilderRequirement(parentComponent, DocumentsBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, DocumentsInteractor.class);
      Preconditions.checkBuilderRequirement(view, DocumentsView.class);
      return new DaggerDocumentsBuilder_Component(parentComponent, interactor, view);
    }
  }

  private static class ParentComponentBackStackProvider implements Provider<BackStack> {
    private final DocumentsBuilder.ParentComponent parentComponent;

    ParentComponentBackStackProvider(DocumentsBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BackStack get() {
      // A null back stack from the parent throws a NullPointerException with this message instead
      // of reaching the router.
      return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
    }
  }

  @SuppressWarnings("unchecked")
  private DocumentsInteractor injectDocumentsInteractor(DocumentsInteractor instance) {
    // presenterProvider.get runs twice, but its DoubleCheck returns the same view both times, so
    // the base Interactor field and the DocumentsInteractor field hold one object. Fields are set
    // in order, so a null listener or driver stream from the parent throws after the presenter
    // fields are already written.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DocumentsInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DocumentsInteractor_MembersInjector.injectListener(
        instance,
        Preconditions.checkNotNull(parentComponent.listener(), "Cannot return null from a non-@Nullable component method"));
    DocumentsInteractor_MembersInjector.injectDriverStream(
        instance,
        Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public MediaService mediaService() {
    // Not cached: the parent is asked on each call and must return non-null.
    return Preconditions.checkNotNull(parentComponent.mediaService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DriverNetwork network() {
    return Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method");
  }
}
