/*
 * Builds the transfer router for navigation from a Transfer set beforehand.
 */
package com.galbetix.driver.module.profile.transfers.transfer

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.galbetix.toolkit.model.Transfer
import com.uber.rib.core.ViewRouter

class TransferScreen(
    private val transferBuilder: TransferBuilder
) : Screen() {

    /**
     * Must be set before buildViewRouter runs, otherwise building throws IllegalArgumentException.
     */
    internal var transfer: Transfer? = null

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> =
        transferBuilder.build(
            parentViewGroup = parentView,
            transfer = transfer ?: throw IllegalArgumentException("Transfer was null")
        )

}
