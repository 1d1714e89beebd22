/*
 * Holds a job's pay breakdown, pairing raw amounts with optional preformatted display strings.
 */
package com.galbetix.toolkit.model

data class Pay(
    val displayBase: String?,
    val base: Int,
    val displayTip: String?,
    val tip: Int,
    val displayFloorContribution: String?,
    val floorContribution: String?,
    val displayTotal: String?,
    val total: Long
)
