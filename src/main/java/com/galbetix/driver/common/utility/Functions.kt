/*
 * Helpers for pixel conversion, phone number text and EditText change callbacks.
 */
package com.galbetix.driver.common.utility

import android.content.Context
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.widget.EditText
import java.util.Locale

/**
 * Scales by screen density and rounds half up: 10 at density 2.625 gives 26.25 + 0.5 = 26.75,
 * truncated to 26.
 */
fun toDensityPixelsFromPixels(context: Context, pixels: Int): Int {
    val scale = context.resources.displayMetrics.density
    return (pixels * scale + 0.5f).toInt()
}

fun convertDpToPx(context: Context, dp: Int): Int {
    // Uses physical horizontal dpi over 160, not the density bucket: dp 10 with xdpi 320 gives 20.
    return Math.round(dp * (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
}

fun String.isValidPhoneNumber(): Boolean {
    // Dots survive the strip and count toward the 10-character minimum, while "(555) 123-4567"
    // passes with ten digits.
    return this.stripNonNumericCharacters().length >= 10
}

fun String.stripNonNumericCharacters(): String {
    return this.replace( "[^\\d.]".toRegex(), "")
}

fun String.stripNonDigitCharacters(): String {
    return this.replace( "[^\\d]".toRegex(), "")
}

fun String.asPhoneNumber(): String {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> PhoneNumberUtils.formatNumber(this, Locale.US.country)
        else -> @Suppress("DEPRECATION") PhoneNumberUtils.formatNumber(this)
    }
}

/**
 * Each call adds another TextWatcher, with no handle to remove it, and forwards only the new text
 * from onTextChanged.
 */
infix fun EditText.onTextChanged(onTextChanged: (CharSequence) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {}
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) { onTextChanged(text) }
    })
}
