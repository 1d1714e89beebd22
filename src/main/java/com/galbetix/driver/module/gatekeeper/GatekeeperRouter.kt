/*
 * Routes the gatekeeper RIB by pairing its view, interactor and component; it adds no child
 * routing.
 */
package com.galbetix.driver.module.gatekeeper

import com.uber.rib.core.ViewRouter

class GatekeeperRouter(view: GatekeeperView, interactor: GatekeeperInteractor, component: GatekeeperBuilder.Component) : ViewRouter<GatekeeperView, GatekeeperInteractor>(view, interactor, component) {
}
