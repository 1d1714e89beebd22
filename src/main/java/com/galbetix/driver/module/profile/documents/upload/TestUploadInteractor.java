/*
 * Builds an UploadInteractor by hand, assigning its presenter, listener, behavior, media service
 * and network fields directly with no component or injector, so tests can supply their own
 * objects.
 */
package com.galbetix.driver.module.profile.documents.upload;

import com.galbetix.driver.common.service.MediaService;
import com.galbetix.toolkit.api.network.DriverNetwork;

public class TestUploadInteractor {
  private TestUploadInteractor() {
    // Prevents instantiation
  }

  /**
   * Each argument is stored exactly as given with no null check, so passing null leaves that field
   * null.
   */
  public static UploadInteractor create(UploadInteractor.UploadPresenter presenterArg,
                                        UploadInteractor.Listener listenerArg,
                                        UploadBehavior behaviorArg,
                                        MediaService mediaServiceArg,
                                        DriverNetwork networkArg) {
    UploadInteractor interactor = new UploadInteractor();
    interactor.presenter = presenterArg;
    interactor.listener = listenerArg;
    interactor.behavior = behaviorArg;
    interactor.mediaService = mediaServiceArg;
    interactor.network = networkArg;
    return interactor;
  }
}
