package com.galbetix.lib.ctgraylog

import android.util.Log

/**
 * Maps an Android log priority to the level sent to Graylog; unknown priorities map to 5.
 */
private fun Int.gelfLevel(): Int = when (this) {
    // Graylog levels here count upward with severity, starting at 0 for debug; verbose and unknown
    // priorities fall to 5.
    Log.DEBUG -> 0
    Log.INFO -> 1
    Log.WARN -> 2
    Log.ERROR -> 3
    else -> 5
}
