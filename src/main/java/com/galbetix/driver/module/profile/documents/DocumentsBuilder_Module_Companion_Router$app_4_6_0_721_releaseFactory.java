/*
 * Builds the documents router by calling a router method on a module companion instance, using the
 * component, view, interactor and back stack. Values come either from four providers through get
 * or directly through the static proxy. A null router is turned into an exception.
 */
package com.galbetix.driver.module.profile.documents;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<DocumentsRouter> {
  /**
   * The instance whose router method does the actual construction; it is fixed for this factory's
   * lifetime.
   */
  private final DocumentsBuilder.Module.Companion module;

  private final Provider<DocumentsBuilder.Component> componentProvider;

  private final Provider<DocumentsView> viewProvider;

  private final Provider<DocumentsInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public DocumentsBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      DocumentsBuilder.Module.Companion module,
      Provider<DocumentsBuilder.Component> componentProvider,
      Provider<DocumentsView> viewProvider,
      Provider<DocumentsInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public DocumentsRouter get() {
    // Nothing is cached here: each get reads all four providers at that moment and builds a new
    // router. Memoizing is left to whoever wraps this factory.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static DocumentsBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(DocumentsBuilder.Module.Companion module,
      Provider<DocumentsBuilder.Component> componentProvider, Provider<DocumentsView> viewProvider,
      Provider<DocumentsInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new DocumentsBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  /**
   * Lets callers that already hold the four values build a router without wrapping them in
   * providers.
   */
  public static DocumentsRouter proxyRouter$app_4_6_0_721_release(DocumentsBuilder.Module.Companion instance, DocumentsBuilder.Component component,
      DocumentsView view, DocumentsInteractor interactor, BackStack backStack) {
    // A null from the companion's method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
