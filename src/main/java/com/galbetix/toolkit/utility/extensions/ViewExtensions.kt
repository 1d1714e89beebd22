/*
 * Keyboard and sizing helpers for any View; the keyboard ones reach the InputMethodManager through
 * the view's context.
 */
package com.galbetix.toolkit.utility.extensions

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

private val View.inputMethodManager: InputMethodManager
    get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Focuses this view and opens the soft keyboard for it.
 */
fun View.showKeyboard() {
    // Focus comes first, because showSoftInput acts on a view that holds input focus.
    requestFocus()
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Animates the layout height from one pixel value to another.
 */
fun View.animateHeight(from: Int, to: Int) {
    ValueAnimator.ofInt(from, to).apply {
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        start()
    }
}
