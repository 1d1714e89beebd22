/*
 * Plugs Graylog into Timber: each line not in the ignore list is prefixed with its tag and sent to
 * Graylog after an optional hook runs.
 */
package com.galbetix.lib.ctgraylog

import android.content.Context
import android.util.Log

import timber.log.Timber

class GraylogTree(
        context: Context,
        private val ignore: List<Int> = listOf(Log.VERBOSE, Log.DEBUG),
        private val beforeLogClosure: (() -> Unit)? = null
)
    : Timber.Tree()
{
    init
    {
        Graylog.init(context)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?)
    {
        if (ignore.contains(priority)) return

        // Runs before the line is sent, so it can refresh Graylog.Config.customContext first.
        beforeLogClosure?.invoke()

        Graylog.log(tag?.let { "$it: $message" } ?: message, priority)
    }
}
