package com.galbetix.driver.domain.extension

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Convert this value (in seconds) to a human-readable string.
 *
 * @return The string representation of this integer.
 */
fun Int.formatInMinutes()
        : String
{
    // Partial minutes round up, so 61 seconds gives "2 min", 60 gives "1 min" and 0 gives "0 min".
    return String.format("%d min", ceil((this / 60f)).roundToInt())
}
