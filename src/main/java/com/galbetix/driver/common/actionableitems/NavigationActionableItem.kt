/*
 * A single step that moves a workflow from the navigation tabs to the home screen's actionable
 * item, carrying no value.
 */
package com.galbetix.driver.common.actionableitems

import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step

/**
 * What a workflow can do in the navigation tabs: wait for the home screen.
 */
interface NavigationActionableItem : ActionableItem {
    fun waitForHome(): Step<Step.NoValue, HomeActionableItem>
}
