package com.galbetix.driver.common.workflow

import com.galbetix.driver.common.actionableitems.SignedInActionableItem
import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step
import com.uber.rib.workflow.core.Workflow

/**
 * Workflow that, once signed in, waits for the home screen and shows the pending job.
 */
class ShowJobAlertWorkflow(private val dispatchToken: String) :
    Workflow<Step.NoValue, SignedInActionableItem>() {

  /**
   * Starts from an already signed-in item, so it skips the sign-in wait that
   * ShowPendingJobWorkflow performs from the root.
   */
  override fun getSteps(signedIn: SignedInActionableItem): Step<Step.NoValue, out ActionableItem> {
    return signedIn.waitForNavigation()
        .onStep { _, navigation -> navigation.waitForHome() }
        .onStep { _, home -> home.showPendingJob(dispatchToken) }
  }
}
