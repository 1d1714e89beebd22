/*
 * Injects a DocumentsInteractor's fields from three providers, or through static setters that the
 * component calls directly. injectMembers sets the presenter on both the base Interactor and
 * DocumentsInteractor, then the listener, then the driver stream.
 */
package com.galbetix.driver.module.profile.documents;

import com.galbetix.driver.common.streams.DriverStream;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsInteractor_MembersInjector implements MembersInjector<DocumentsInteractor> {
  private final Provider<DocumentsInteractor.DocumentsPresenter> presenterProvider;

  private final Provider<DocumentsInteractor.Listener> listenerProvider;

  private final Provider<DriverStream> driverStreamProvider;

  public DocumentsInteractor_MembersInjector(
      Provider<DocumentsInteractor.DocumentsPresenter> presenterProvider,
      Provider<DocumentsInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.driverStreamProvider = driverStreamProvider;
  }

  public static MembersInjector<DocumentsInteractor> create(
      Provider<DocumentsInteractor.DocumentsPresenter> presenterProvider,
      Provider<DocumentsInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider) {
    return new DocumentsInteractor_MembersInjector(presenterProvider, listenerProvider, driverStreamProvider);
  }

  @Override
  public void injectMembers(DocumentsInteractor instance) {
    // The presenter provider is read twice, once per field. It yields one shared object only if
    // the provider memoizes; otherwise the base and subclass fields can hold different instances.
    // The base field is set first.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectDriverStream(instance, driverStreamProvider.get());
  }

  /**
   * The static setters write package-visible fields directly and do not check for null, so callers
   * must validate values before passing them.
   */
  public static void injectPresenter(DocumentsInteractor instance,
      DocumentsInteractor.DocumentsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(DocumentsInteractor instance, DocumentsInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectDriverStream(DocumentsInteractor instance,
      DriverStream driverStream) {
    instance.driverStream = driverStream;
  }
}
