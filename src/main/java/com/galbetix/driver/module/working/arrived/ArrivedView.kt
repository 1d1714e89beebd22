/*
 * Shows a four-slot code entry screen and exposes its user actions as observables for the
 * interactor. One text input feeds four text views, one character each, with underscores for empty
 * slots, and once the input holds four characters the code is pushed through submitShipCodeRelay.
 * Toolbar back clicks go through backRelay, while the two buttons' clicks are read straight from
 * the views. Subscriptions made in onFinishInflate are held in disposables and cleared when the
 * view leaves the window.
 */
package com.galbetix.driver.module.working.arrived

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.galbetix.driver.R
import com.galbetix.driver.common.extension.invisibleIfTrue
import com.galbetix.driver.common.extension.visibleIfTrue
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.utility.extensions.hideKeyboard
import com.galbetix.toolkit.utility.extensions.showKeyboard
import com.galbetix.toolkit.views.CTButton
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.rib_arrived.view.*

class ArrivedView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle),
        ArrivedInteractor.ArrivedPresenter {
    // Set while the input is cleared in code, so the error message is left as it is
    private var manualChange = false
    // Assigned in onFinishInflate; the text listener indexes it by character position, so the list
    // order must match the slots from left to right.
    private lateinit var shipCodes: List<TextView>
    private val backRelay = PublishRelay.create<Any>()
    // Emits the whole code each time the input reaches exactly four characters, so deleting and
    // retyping the last character submits again.
    private val submitShipCodeRelay = PublishRelay.create<String>()
    private val disposables = CompositeDisposable()

    override fun onFinishInflate() {
        super.onFinishInflate()
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        toolbar.setNavigationOnClickListener { backRelay.accept(toolbar) }

        shipCodes = listOf(
                text_ship_code1,
                text_ship_code2,
                text_ship_code3,
                text_ship_code4
        )

        // textChanges emits the current text on subscribe, so the slots start as underscores. Each
        // change resets every slot, then writes the characters in order: "12" gives 1, 2, _, _.
        RxTextView.textChanges(arrived_ship_code_input).subscribeBy(
                onNext = {
                    if (!manualChange) setErrorMessageVisibility(false)

                    shipCodes.forEach {
                        it.text = "_"
                    }
                    for(i in 0 until it.length) {
                        shipCodes[i].text = it[i].toString()
                    }
                    if (it.length == 4) {
                        submitShipCodeRelay.accept(it.toString())
                    }
                }
        ).addTo(disposables)


        // Tapping the slot area brings up the keyboard for the input field behind the slots.
        RxView.clicks(arrived_ship_codes_layouts).subscribeBy(
                onNext = {
                    arrived_ship_code_input.showKeyboard()
                }
        ).addTo(disposables)

        RxView.focusChanges(arrived_ship_code_input).subscribeBy(
                onNext = { if (it) arrived_ship_code_input.showKeyboard() else arrived_ship_code_input.hideKeyboard() }
        ).addTo(disposables)

        // Posting defers the focus request until after layout; the focus listener above then shows
        // the keyboard.
        post { arrived_ship_code_input.requestFocus() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() disposes the subscriptions but leaves the container usable.
        disposables.clear()
    }

    override val back: Observable<Any> get() = backRelay.hide()

    // Each read of this property creates a new click binding rather than sharing one stream.
    override val doneForNow: Observable<Any> get() = RxView.clicks(arrived_done_for_now_button)

    override val checkForOrder: Observable<Any> get() = RxView.clicks(arrived_refresh_button)

    override val submitShipCode: Observable<String> get() = submitShipCodeRelay.hide()

    override fun clearShipCode() {
        // setText runs the textChanges callback before returning, so the flag is still set there
        // and clearing the code leaves the error label as it is.
        manualChange = true
        arrived_ship_code_input.setText("")
        manualChange = false
    }

    override fun setErrorMessageVisibility(isVisible: Boolean) {
        arrived_error_label.visibleIfTrue(isVisible)
    }

    override fun setSubmitProgressVisible(visible: Boolean) {
        ship_progress.invisibleIfTrue(!visible)
    }

    override fun setButtonState(state: CTButton.State) {
        arrived_done_for_now_button.setState(state)
        arrived_refresh_button.setState(state)
    }

    override fun showAlert(alert: Alert) { alert.show(context) }
}
