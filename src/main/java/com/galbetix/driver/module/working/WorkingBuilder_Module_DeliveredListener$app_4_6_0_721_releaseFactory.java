/*
 * Supplies the DeliveredInteractor.Listener binding by passing the WorkingInteractor from its
 * provider to WorkingBuilder.Module.deliveredListener$app_4_6_0_721_release. The provider is
 * stored at construction and only called inside get, so each get makes a new lookup. The static
 * proxy method gives the same provision to callers that hold an interactor and no factory.
 */
package com.galbetix.driver.module.working;

import com.galbetix.driver.module.working.delivered.DeliveredInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkingBuilder_Module_DeliveredListener$app_4_6_0_721_releaseFactory implements Factory<DeliveredInteractor.Listener> {
  private final Provider<WorkingInteractor> interactorProvider;

  public WorkingBuilder_Module_DeliveredListener$app_4_6_0_721_releaseFactory(Provider<WorkingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DeliveredInteractor.Listener get() {
    return proxyDeliveredListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static WorkingBuilder_Module_DeliveredListener$app_4_6_0_721_releaseFactory create(
      Provider<WorkingInteractor> interactorProvider) {
    return new WorkingBuilder_Module_DeliveredListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static DeliveredInteractor.Listener proxyDeliveredListener$app_4_6_0_721_release(WorkingInteractor interactor) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message, so whoever asks for the listener never receives null.
    return Preconditions.checkNotNull(WorkingBuilder.Module.deliveredListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
