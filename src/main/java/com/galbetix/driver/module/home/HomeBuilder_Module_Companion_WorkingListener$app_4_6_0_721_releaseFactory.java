/*
 * Provides a WorkingInteractor.Listener by passing a HomeInteractor to a held
 * HomeBuilder.Module.Companion. get() resolves the interactor and delegates to the static proxy
 * method. The proxy method calls workingListener on the module and throws if it returns null.
 * create() and the constructor store the same two references.
 */
package com.galbetix.driver.module.home;

import com.galbetix.driver.module.working.WorkingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_Companion_WorkingListener$app_4_6_0_721_releaseFactory implements Factory<WorkingInteractor.Listener> {
  /**
   * The Companion instance on which workingListener is called.
   */
  private final HomeBuilder.Module.Companion module;
  private final Provider<HomeInteractor> interactorProvider;

  public HomeBuilder_Module_Companion_WorkingListener$app_4_6_0_721_releaseFactory(HomeBuilder.Module.Companion module,
      Provider<HomeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WorkingInteractor.Listener get() {
    // Each call asks the provider for the interactor and runs the module method again; nothing is
    // cached here.
    return proxyWorkingListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static HomeBuilder_Module_Companion_WorkingListener$app_4_6_0_721_releaseFactory create(HomeBuilder.Module.Companion module,
      Provider<HomeInteractor> interactorProvider) {
    return new HomeBuilder_Module_Companion_WorkingListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static WorkingInteractor.Listener proxyWorkingListener$app_4_6_0_721_release(HomeBuilder.Module.Companion instance,
      HomeInteractor interactor) {
    // Converts a null from workingListener into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.workingListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
