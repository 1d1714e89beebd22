/*
 * Builds the documents router from the component, view, interactor and back stack by calling a
 * static router method on DocumentsBuilder.Module, so no module instance is held. The component's
 * initialize wraps this factory in a memoizing provider, making the router a single instance per
 * component.
 */
package com.galbetix.driver.module.profile.documents;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<DocumentsRouter> {
  private final Provider<DocumentsBuilder.Component> componentProvider;

  private final Provider<DocumentsView> viewProvider;

  private final Provider<DocumentsInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public DocumentsBuilder_Module_Router$app_4_6_0_721_releaseFactory(Provider<DocumentsBuilder.Component> componentProvider,
      Provider<DocumentsView> viewProvider, Provider<DocumentsInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public DocumentsRouter get() {
    // Reads all four providers on each call; without an outer DoubleCheck every get would create a
    // separate router.
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static DocumentsBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<DocumentsBuilder.Component> componentProvider, Provider<DocumentsView> viewProvider,
      Provider<DocumentsInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new DocumentsBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  /**
   * Usable directly by callers that hold the four values instead of providers.
   */
  public static DocumentsRouter proxyRouter$app_4_6_0_721_release(DocumentsBuilder.Component component, DocumentsView view,
      DocumentsInteractor interactor, BackStack backStack) {
    // The module method must return non-null, or this throws a NullPointerException with the
    // message.
    return Preconditions.checkNotNull(DocumentsBuilder.Module.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
