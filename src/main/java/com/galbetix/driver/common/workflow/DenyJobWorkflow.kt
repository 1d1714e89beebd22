/*
 * Chains RIB workflow steps from the root down to the home item, which then denies the job.
 */
package com.galbetix.driver.common.workflow

import com.galbetix.driver.common.actionableitems.RootActionableItem
import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step
import com.uber.rib.workflow.core.Workflow

/**
 * Workflow that waits for the home screen and denies the pending job.
 */
class DenyJobWorkflow : Workflow<Step.NoValue, RootActionableItem>() {

  override fun getSteps(root: RootActionableItem): Step<Step.NoValue, out ActionableItem> {
    // Each step needs the item the previous one yields: signed in, then navigation, then home.
    return root.waitForSignedIn()
        .onStep { _, signedIn -> signedIn.waitForNavigation() }
        .onStep { _, navigation -> navigation.waitForHome() }
        .onStep { _, home -> home.denyJob() }
  }
}
