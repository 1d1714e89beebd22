/*
 * Home-screen workflow steps that take no value and return HomeActionableItem again, so a workflow
 * can chain several of them.
 */
package com.galbetix.driver.common.actionableitems

import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step

/**
 * What a workflow can do on the home screen with a dispatched job.
 */
interface HomeActionableItem : ActionableItem {
    fun showPendingJob(dispatchToken: String): Step<Step.NoValue, HomeActionableItem>
    fun acceptJob(dispatchToken: String): Step<Step.NoValue, HomeActionableItem>
    fun denyJob(): Step<Step.NoValue, HomeActionableItem>
}
