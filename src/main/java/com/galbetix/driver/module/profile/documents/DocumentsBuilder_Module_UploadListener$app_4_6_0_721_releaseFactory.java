/*
 * Produces the upload listener by handing the interactor to a static method on
 * DocumentsBuilder.Module. The component memoizes this factory, so each component returns one
 * listener.
 */
package com.galbetix.driver.module.profile.documents;

import com.galbetix.driver.module.profile.documents.upload.UploadInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsBuilder_Module_UploadListener$app_4_6_0_721_releaseFactory implements Factory<UploadInteractor.Listener> {
  private final Provider<DocumentsInteractor> interactorProvider;

  public DocumentsBuilder_Module_UploadListener$app_4_6_0_721_releaseFactory(
      Provider<DocumentsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UploadInteractor.Listener get() {
    // Reads the interactor provider on every call; caching is left to the caller's wrapper.
    return proxyUploadListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static DocumentsBuilder_Module_UploadListener$app_4_6_0_721_releaseFactory create(
      Provider<DocumentsInteractor> interactorProvider) {
    return new DocumentsBuilder_Module_UploadListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static UploadInteractor.Listener proxyUploadListener$app_4_6_0_721_release(DocumentsInteractor interactor) {
    // A null listener from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(DocumentsBuilder.Module.uploadListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
