/*
 * Provides null-safe title casing, which splits on runs of whitespace and rejoins the words with
 * single spaces, and a check for exactly four digits.
 */
package com.galbetix.toolkit.utility.extensions

import android.text.TextUtils

fun String?.titleCase(): String {

    if (isNullOrEmpty()) return ""
    val words = "\\s+".toRegex()
        .split(this)
        .dropLastWhile { it.isEmpty() }
        .toTypedArray()

    // leading whitespace yields an empty first word
    fun format(word: String) = if (word.isEmpty()) word else "%s%s".format(
        word.substring(0, 1).toUpperCase(),
        word.substring(1).toLowerCase()
    )

    return TextUtils.join(" ", words.map(::format))
}

/**
 * matches needs the whole string to fit, so "12345" fails.
 */
fun String.isValidAuthCode(): Boolean {
    return "\\d{4}".toRegex().matches(this)
}
