/*
 * Builds the upload RIB for a behavior that must be assigned beforehand; otherwise building throws
 * IllegalArgumentException.
 */
package com.galbetix.driver.module.profile.documents.upload

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class UploadScreen(
    private val builder: UploadBuilder
): Screen() {
    internal var behavior: UploadBehavior? = null

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        return builder.build(parentView, behavior ?: throw IllegalArgumentException("Behavior was null"))
    }
}
