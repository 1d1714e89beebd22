/*
 * Shows the phone-number entry screen as a LinearLayout that the enter-phone interactor drives
 * through its presenter interface. After inflation it binds its child views, clears the field
 * error on every edit, formats typed digits as a phone number and pads the input so text starts
 * past the country-code label. Clicks leave as observables: next carries the current input text,
 * back carries bare clicks. setPhoneNumber fills the field and then fires the next button, so a
 * supplied number flows into the next stream.
 */
package com.galbetix.driver.module.enterphone

import android.content.Context
import android.os.Build
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.galbetix.driver.R
import com.galbetix.driver.common.extension.applyDialCodePadding
import com.galbetix.driver.common.utility.onTextChanged
import com.galbetix.toolkit.views.CTButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class EnterPhoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle), EnterPhoneInteractor.EnterPhonePresenter {

    private lateinit var numberInput: TextInputEditText
    private lateinit var numberLayout: TextInputLayout
    private lateinit var codeLabel: TextView
    private lateinit var nextButton: CTButton

    override fun onFinishInflate() {
        super.onFinishInflate()
        numberInput = findViewById(R.id.enter_phone_number_input)
        numberLayout = findViewById(R.id.enter_phone_number_layout)
        codeLabel = findViewById(R.id.enter_phone_country_code_label)
        nextButton = findViewById(R.id.enter_phone_next_button)

        // clear the numberInput error
        numberInput.onTextChanged {
            numberLayout.error = null
        }
        numberInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        // Deferred until after layout so codeLabel.width is measured; run earlier, the width would
        // read 0 and the padding would be only 32.
        numberInput.post {
            numberInput.applyDialCodePadding(codeLabel.width + 32)
        }
        // The autofill property exists only from API 26 (O) up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            numberInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    /**
     * The getter builds a new click stream on each read, and the text is read at click time, not
     * at subscription.
     */
    override val next: Observable<String> get() = RxView.clicks(nextButton)
            .map { numberInput.text.toString() }

    override val back: Observable<Any> get() = RxView.clicks(findViewById<ImageButton>(R.id.enter_phone_back_button))

    override fun setProgress(state: CTButton.State) {
        nextButton.setState(state)
    }

    override fun setPhoneNumber(phoneNumber: String?) {

        // A leading "+1" is dropped, so "+15551234567" shows as "5551234567"; numbers without that
        // prefix are set unchanged.
        numberInput.setText(phoneNumber?.removePrefix("+1"), TextView.BufferType.EDITABLE)
        // Firing the click makes current subscribers to next receive the number just set, as if
        // the user had tapped.
        nextButton.callOnClick()
    }

    override fun setPhoneNumberError(error: String) {
        numberLayout.error = error
    }

}
