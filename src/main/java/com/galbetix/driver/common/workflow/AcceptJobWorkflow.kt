package com.galbetix.driver.common.workflow

import com.galbetix.driver.common.actionableitems.RootActionableItem
import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step
import com.uber.rib.workflow.core.Workflow

/**
 * Workflow that waits for the home screen and accepts the job for the given dispatch token.
 */
class AcceptJobWorkflow(private val dispatchToken: String) :
    Workflow<Step.NoValue, RootActionableItem>() {

  /**
   * Each step waits until the previous screen is active, so a job accepted from outside the app is
   * applied only after sign-in and once home is shown.
   */
  override fun getSteps(root: RootActionableItem): Step<Step.NoValue, out ActionableItem> {
    return root.waitForSignedIn()
        .onStep { _, signedIn -> signedIn.waitForNavigation() }
        .onStep { _, navigation -> navigation.waitForHome() }
        .onStep { _, home -> home.acceptJob(dispatchToken) }
  }
}
