/*
 * Binds the transfer view and interactor to the builder's component, with no children attached.
 */
package com.galbetix.driver.module.profile.transfers.transfer

import com.uber.rib.core.ViewRouter

class TransferRouter(
    view: TransferView,
    interactor: TransferInteractor,
    component: TransferBuilder.Component
) : ViewRouter<TransferView, TransferInteractor>(view, interactor, component)
