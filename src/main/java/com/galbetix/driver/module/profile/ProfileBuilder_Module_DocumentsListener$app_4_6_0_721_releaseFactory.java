/*
 * Supplies DocumentsInteractor.Listener instances by passing a resolved ProfileInteractor to the
 * static documentsListener method on ProfileBuilder.Module, so unlike the companion variant no
 * module object is stored or needed.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.module.profile.documents.DocumentsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_DocumentsListener$app_4_6_0_721_releaseFactory implements Factory<DocumentsInteractor.Listener> {
  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_DocumentsListener$app_4_6_0_721_releaseFactory(
      Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DocumentsInteractor.Listener get() {
    // Resolves the interactor on every call; nothing is cached.
    return proxyDocumentsListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static ProfileBuilder_Module_DocumentsListener$app_4_6_0_721_releaseFactory create(
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfileBuilder_Module_DocumentsListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static DocumentsInteractor.Listener proxyDocumentsListener$app_4_6_0_721_release(ProfileInteractor interactor) {
    // The method is called on the class itself; a null result makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(ProfileBuilder.Module.documentsListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
