/*
 * Fills an UploadInteractor's injectable fields from five providers. injectMembers reads the
 * providers and writes the results through the static setters. DaggerUploadBuilder_Component also
 * calls those setters directly with values it already holds. The setters do no null checks, so a
 * provider returning null leaves that field null.
 */
package com.galbetix.driver.module.profile.documents.upload;

import com.galbetix.driver.common.service.MediaService;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadInteractor_MembersInjector implements MembersInjector<UploadInteractor> {
  private final Provider<UploadInteractor.UploadPresenter> presenterProvider;

  private final Provider<UploadInteractor.Listener> listenerProvider;

  private final Provider<UploadBehavior> behaviorProvider;

  private final Provider<MediaService> mediaServiceProvider;

  private final Provider<DriverNetwork> networkProvider;

  public UploadInteractor_MembersInjector(
      Provider<UploadInteractor.UploadPresenter> presenterProvider,
      Provider<UploadInteractor.Listener> listenerProvider,
      Provider<UploadBehavior> behaviorProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<DriverNetwork> networkProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.behaviorProvider = behaviorProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Same as the constructor; the providers are only read when injectMembers runs.
   */
  public static MembersInjector<UploadInteractor> create(
      Provider<UploadInteractor.UploadPresenter> presenterProvider,
      Provider<UploadInteractor.Listener> listenerProvider,
      Provider<UploadBehavior> behaviorProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<DriverNetwork> networkProvider) {
    return new UploadInteractor_MembersInjector(
        presenterProvider, listenerProvider, behaviorProvider, mediaServiceProvider, networkProvider);
  }

  /**
   * The presenter goes first to the RIBs base Interactor and then to UploadInteractor's own field,
   * calling presenterProvider.get() twice; unless that provider caches, the two fields could
   * receive different objects. The remaining fields follow in listener, behavior, media service,
   * network order.
   */
  @Override
  public void injectMembers(UploadInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectBehavior(instance, behaviorProvider.get());
    injectMediaService(instance, mediaServiceProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * A plain field assignment used both by injectMembers and by the component, so the field must be
   * visible within this package.
   */
  public static void injectPresenter(
      UploadInteractor instance, UploadInteractor.UploadPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(
      UploadInteractor instance, UploadInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectBehavior(
      UploadInteractor instance, UploadBehavior behavior) {
    instance.behavior = behavior;
  }

  public static void injectMediaService(
      UploadInteractor instance, MediaService mediaService) {
    instance.mediaService = mediaService;
  }

  public static void injectNetwork(
      UploadInteractor instance, DriverNetwork network) {
    instance.network = network;
  }
}
