/*
 * Produces the upload listener for the documents screen by passing the interactor to a method on a
 * module companion instance. get reads the interactor provider at call time, and the static proxy
 * accepts a ready interactor. A null result is rejected.
 */
package com.galbetix.driver.module.profile.documents;

import com.galbetix.driver.module.profile.documents.upload.UploadInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsBuilder_Module_Companion_UploadListener$app_4_6_0_721_releaseFactory implements Factory<UploadInteractor.Listener> {
  private final DocumentsBuilder.Module.Companion module;

  private final Provider<DocumentsInteractor> interactorProvider;

  public DocumentsBuilder_Module_Companion_UploadListener$app_4_6_0_721_releaseFactory(DocumentsBuilder.Module.Companion module,
      Provider<DocumentsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UploadInteractor.Listener get() {
    // Each call reads the interactor anew and asks for a fresh listener, with no caching.
    return proxyUploadListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static DocumentsBuilder_Module_Companion_UploadListener$app_4_6_0_721_releaseFactory create(DocumentsBuilder.Module.Companion module,
      Provider<DocumentsInteractor> interactorProvider) {
    return new DocumentsBuilder_Module_Companion_UploadListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static UploadInteractor.Listener proxyUploadListener$app_4_6_0_721_release(DocumentsBuilder.Module.Companion instance,
      DocumentsInteractor interactor) {
    // A null listener from the companion method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.uploadListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
