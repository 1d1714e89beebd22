/*
 * Carries a driver state as a plain string, with penalty-box status and end time.
 */
package com.galbetix.toolkit.model

import org.joda.time.DateTime

class DriverStateChange(
    var driverState: String,
    var inPenaltyBox: Boolean,
    var penaltyUntil: DateTime
)
