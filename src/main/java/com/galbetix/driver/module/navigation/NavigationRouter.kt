/*
 * Hosts three tab children (home, history, profile) inside a NavigationView and switches between
 * them. attachTabs must run first: it builds all three routers, attaches only home and returns
 * home's interactor. Each routeTo method clears the container and detaches the stored children,
 * then attaches one router and adds its view as the only page. willDetach runs the same teardown
 * when this router leaves.
 */
package com.galbetix.driver.module.navigation

import com.galbetix.driver.common.actionableitems.HomeActionableItem
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.history.HistoryBuilder
import com.galbetix.driver.module.history.HistoryRouter
import com.galbetix.driver.module.home.HomeBuilder
import com.galbetix.driver.module.home.HomeRouter
import com.galbetix.driver.module.profile.ProfileBuilder
import com.galbetix.driver.module.profile.ProfileRouter
import com.uber.rib.core.ViewRouter

class NavigationRouter(
    view: NavigationView,
    interactor: NavigationInteractor,
    component: NavigationBuilder.Component,
    private val backStack: BackStack,
    private val homeBuilder: HomeBuilder,
    private val historyBuilder: HistoryBuilder,
    private val profileBuilder: ProfileBuilder
) : ViewRouter<NavigationView, NavigationInteractor>(
    view,
    interactor,
    component
) {

    /**
     * Null until attachTabs runs; afterwards these keep the built routers so tabs can be attached
     * again without being rebuilt.
     */
    var homeRouter: HomeRouter? = null
    var historyRouter: HistoryRouter? = null
    var profileRouter: ProfileRouter? = null

    override fun willDetach() {
        super.willDetach()
        view.removeAllPages()
        homeRouter?.let { detachChild(it) }
        historyRouter?.let { detachChild(it) }
        profileRouter?.let { detachChild(it) }
    }

    fun attachTabs(): HomeActionableItem {
        val homeRouter = this.homeBuilder.build(this.view)
        this.attachChild(homeRouter)
        this.homeRouter = homeRouter
        this.historyRouter = this.historyBuilder.build(view)
        this.profileRouter = this.profileBuilder.build(view)

        return homeRouter.interactor
    }

    fun detachTabs() {
        this.view.removeAllPages()
        this.homeRouter?.let { this.detachChild(it) }
        this.historyRouter?.let { this.detachChild(it) }
        this.profileRouter?.let { this.detachChild(it) }
    }

    fun routeToHome() {
        // Detaching first keeps at most one tab child attached, since detachTabs goes through all
        // three stored routers, not just the one shown.
        detachTabs()
        attachChild(homeRouter)
        homeRouter?.let {
            view.addPage(it.view)
        }
    }

    fun routeToHistory() {
        detachTabs()
        attachChild(historyRouter)
        historyRouter?.let {
            view.addPage(it.view)
        }
    }

    fun routeToProfile() {
        detachTabs()
        attachChild(profileRouter)
        profileRouter?.let {
            view.addPage(it.view)
        }
    }
}
