package com.galbetix.driver.module.profile.documents.upload

import com.uber.rib.core.ViewRouter

/**
 * Adapter between [UploadInteractor] and [UploadView].
 *
 * Responsible for managing the lifecycle of this RIB's children, and also how this RIB's view is
 * attached or detached from its parent's view hierarchy.
 *
 */
class UploadRouter(
    view: UploadView, interactor: UploadInteractor, component: UploadBuilder.Component
) : ViewRouter<UploadView, UploadInteractor>(view, interactor, component)
