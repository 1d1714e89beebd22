/*
 * Immutable record of one past job: pay, length, pickup place and assignment time.
 */
package com.galbetix.toolkit.model

import org.joda.time.DateTime

data class PastJob(
    val id: String,
    val payRate: Pay,
    val jobLength: Int,
    val pickupName: String,
    val pickupAddress: String,
    val assignedAt: DateTime
)
