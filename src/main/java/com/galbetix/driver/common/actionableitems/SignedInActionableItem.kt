/*
 * Signed-in workflow steps. One goes on to the navigation tabs, and a driver sync returns this
 * same item so the chain can continue.
 */
package com.galbetix.driver.common.actionableitems

import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step

/**
 * What a workflow can do once signed in: wait for the navigation tabs, or refresh the driver.
 */
interface SignedInActionableItem : ActionableItem {
    fun waitForNavigation(): Step<Step.NoValue, NavigationActionableItem>
    fun syncDriver(): Step<Step.NoValue, SignedInActionableItem>
}
