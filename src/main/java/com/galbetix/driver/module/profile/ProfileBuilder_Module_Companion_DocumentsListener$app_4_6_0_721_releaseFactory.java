/*
 * Supplies DocumentsInteractor.Listener instances for dependency injection by delegating to a
 * companion module object: get() pulls a ProfileInteractor from its provider, passes it to the
 * module's listener method and rejects a null result.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.module.profile.documents.DocumentsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_Companion_DocumentsListener$app_4_6_0_721_releaseFactory implements Factory<DocumentsInteractor.Listener> {
  private final ProfileBuilder.Module.Companion module;

  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_Companion_DocumentsListener$app_4_6_0_721_releaseFactory(ProfileBuilder.Module.Companion module,
      Provider<ProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DocumentsInteractor.Listener get() {
    // The interactor is fetched on every call and nothing is cached here, so each get() asks the
    // module again.
    return proxyDocumentsListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static ProfileBuilder_Module_Companion_DocumentsListener$app_4_6_0_721_releaseFactory create(ProfileBuilder.Module.Companion module,
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfileBuilder_Module_Companion_DocumentsListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static DocumentsInteractor.Listener proxyDocumentsListener$app_4_6_0_721_release(ProfileBuilder.Module.Companion instance,
      ProfileInteractor interactor) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so callers never receive a null listener.
    return Preconditions.checkNotNull(instance.documentsListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
