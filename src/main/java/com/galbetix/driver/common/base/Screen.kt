/*
 * Provides a ScreenStack view backed by a RIB ViewRouter that is built on first request and cached
 * until the view is removed. Back presses go to that router's interactor, and attachLifecycle ties
 * attaching and detaching the child router to the stack's APPEARED and REMOVED events. Until
 * buildView has run, router is null, isAttached reports false and back presses are not handled.
 */
package com.galbetix.driver.common.base

import android.view.View
import android.view.ViewGroup
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ViewProvider
import com.uber.rib.core.screenstack.lifecycle.ScreenStackEvent
import io.reactivex.rxkotlin.subscribeBy

/**
 *  Base class for RIBs that will be used inside ScreenStack.
 */
abstract class Screen : ViewProvider() {

    var router: ViewRouter<*, *>? = null

    val isAttached
        get() = router?.interactor?.isAttached ?: false

    abstract fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *>

    override fun buildView(parentView: ViewGroup?): View {
        // A cached router is returned unchanged, so building the view again reuses the same router
        // until doOnViewRemoved clears it.
        router?.let {
            return it.view
        }

        // A null parent throws IllegalArgumentException, since a router cannot be built without a
        // container.
        val newRouter = parentView?.let {
            buildViewRouter(parentView)
        } ?: throw IllegalArgumentException("ParentViewGroup was null")

        router = newRouter
        return newRouter.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    override fun onBackPress(): Boolean {
        val interactor = router?.interactor ?: return false
        return interactor.handleBackPress()
    }

    fun attachLifecycle(
        parentRouter: Router<*>,
        attach: Router<*>.() -> Unit,
        detach: Router<*>.() -> Unit
    ) {
        // Attach / detach this subRib at appropriate life cycle times.
        lifecycle().subscribeBy(onNext = {
            val childRouter = router
            when (it) {
                ScreenStackEvent.APPEARED -> {
                    // The strict false check skips both a null router (no view built yet) and one
                    // already attached, so attach runs once per attachment.
                    if (childRouter?.interactor?.isAttached == false) {
                        childRouter.attach()
                    }
                }
                ScreenStackEvent.REMOVED -> childRouter?.detach()
                else -> {
                }
            }
        })
    }
}
