/*
 * Presents the upload child through the `BackStack` rather than attaching it directly.
 * `UploadScreen` receives lambdas that attach or detach child routers under this router.
 */
package com.galbetix.driver.module.profile.documents

import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.profile.documents.upload.UploadBehavior
import com.galbetix.driver.module.profile.documents.upload.UploadScreen
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

class DocumentsRouter(
    view: DocumentsView,
    interactor: DocumentsInteractor,
    component: DocumentsBuilder.Component,
    private val backStack: BackStack,
    private val uploadScreen: UploadScreen) : ViewRouter<DocumentsView, DocumentsInteractor>(view, interactor, component) {

    private val detach: (Router<*>) -> Unit = { detachChild(it) }
    private val attach: (Router<*>) -> Unit = { attachChild(it) }

    override fun willAttach() {
        // Registered in `willAttach` so that the attach and detach hooks are in place before any
        // upload screen is presented.
        uploadScreen.attachLifecycle(this, attach, detach)
    }

    fun detachUpload() {
        backStack.dismissScreen()
    }

    fun attachUpload(behavior: UploadBehavior) {
        // The behavior is set before presenting so that the screen is built for the document type
        // that was tapped.
        uploadScreen.behavior = behavior
        backStack.presentScreen(uploadScreen)
    }

}
