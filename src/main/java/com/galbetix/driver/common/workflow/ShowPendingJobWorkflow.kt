package com.galbetix.driver.common.workflow

import com.galbetix.driver.common.actionableitems.RootActionableItem
import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step
import com.uber.rib.workflow.core.Workflow

/**
 * Workflow that waits for the home screen and shows the pending job for the given dispatch token.
 */
class ShowPendingJobWorkflow(private val dispatchToken: String) :
    Workflow<Step.NoValue, RootActionableItem>() {

  /**
   * The steps match AcceptJobWorkflow, but the token only shows the job and leaves accepting or
   * denying to the driver.
   */
  override fun getSteps(root: RootActionableItem): Step<Step.NoValue, out ActionableItem> {
    return root.waitForSignedIn()
        .onStep { _, signedIn -> signedIn.waitForNavigation() }
        .onStep { _, navigation -> navigation.waitForHome() }
        .onStep { _, home -> home.showPendingJob(dispatchToken) }
  }
}
