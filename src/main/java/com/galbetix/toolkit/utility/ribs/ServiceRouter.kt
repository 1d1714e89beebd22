/*
 * Wraps the Router dispatch calls in public attach and detach, passing no saved state on attach,
 * so the owning service drives the router's lifecycle directly.
 */
package com.galbetix.toolkit.utility.ribs

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.Router

/**
 * Router of a RIB that runs inside an Android Service rather than under a parent router, so the
 * service attaches it when created and detaches it when destroyed.
 */
open class ServiceRouter<I : Interactor<*, *>, C : InteractorBaseComponent<I>>(interactor: I, component: C) :
    Router<I>(interactor, component) {

    fun attach() = dispatchAttach(null)

    fun detach() = dispatchDetach()
}
