/*
 * Runs a two-step RIB workflow from the root that syncs the driver.
 */
package com.galbetix.driver.common.workflow

import com.galbetix.driver.common.actionableitems.RootActionableItem
import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step
import com.uber.rib.workflow.core.Workflow

/**
 * Workflow that syncs the driver once signed in.
 */
class SyncDriverWorkflow : Workflow<Step.NoValue, RootActionableItem>() {

  override fun getSteps(root: RootActionableItem): Step<Step.NoValue, out ActionableItem> {
    // syncDriver is called on the signed-in item, so the sync starts only after the root yields
    // that item.
    return root.waitForSignedIn()
        .onStep { _, signedIn -> signedIn.syncDriver() }
  }
}
