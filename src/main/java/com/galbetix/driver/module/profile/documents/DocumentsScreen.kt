/*
 * Adapts `DocumentsBuilder` to the back-stack `Screen` type, building the documents router inside
 * the given parent view.
 */
package com.galbetix.driver.module.profile.documents

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class DocumentsScreen(private val builder: DocumentsBuilder) : Screen() {

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        return builder.build(parentView)
    }

}
