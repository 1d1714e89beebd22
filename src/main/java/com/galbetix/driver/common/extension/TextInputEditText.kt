package com.galbetix.driver.common.extension

import com.galbetix.driver.common.utility.toDensityPixelsFromPixels
import com.google.android.material.textfield.TextInputEditText

/**
 * Pads the start of the field to make room for a dial code prefix.
 */
fun TextInputEditText.applyDialCodePadding(padding: Int) {
    // Adds 16 converted by toDensityPixelsFromPixels to the given padding; other sides keep their
    // current values.
    setPadding(
        padding + toDensityPixelsFromPixels(context, 16),
        paddingTop,
        paddingRight,
        paddingBottom
    )
}
