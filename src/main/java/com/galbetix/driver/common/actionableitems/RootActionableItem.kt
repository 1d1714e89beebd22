/*
 * The entry step of a workflow: from the root it yields SignedInActionableItem, carrying no value,
 * for later steps to chain from.
 */
package com.galbetix.driver.common.actionableitems

import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step

/**
 * What a workflow can do at the root: wait until the driver is signed in.
 */
interface RootActionableItem : ActionableItem {
    fun waitForSignedIn(): Step<Step.NoValue, SignedInActionableItem>
}
