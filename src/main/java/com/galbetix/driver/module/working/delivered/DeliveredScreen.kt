/*
 * Builds the delivered screen's router through the builder with the job, which must be set first;
 * a null job throws IllegalArgumentException.
 */
package com.galbetix.driver.module.working.delivered

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.galbetix.toolkit.model.Job
import com.uber.rib.core.ViewRouter

class DeliveredScreen(private val builder: DeliveredBuilder) : Screen() {

    var job: Job? = null

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        val job = job ?: throw IllegalArgumentException("Job was null")
        return builder.build(parentView, job)
    }
}
