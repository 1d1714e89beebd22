/*
 * Renders the phone-code verification form and acts as the interactor's presenter. Back, verify
 * and resend clicks are exposed as Rx streams, and the interactor pushes state back through the
 * setters. Child views are looked up in onFinishInflate, so the lateinit fields are usable only
 * after inflation. Typing clears any shown error, and reaching four characters fires the verify
 * button's click, which the verify stream turns into the current field text.
 */
package com.galbetix.driver.module.verifyphone

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.galbetix.driver.R
import com.galbetix.driver.common.utility.onTextChanged
import com.galbetix.toolkit.utility.extensions.hideKeyboard
import com.galbetix.toolkit.views.CTButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class VerifyPhoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle)
    , VerifyPhoneInteractor.VerifyPhonePresenter {

    private lateinit var codeInput: TextInputEditText
    private lateinit var codeLayout: TextInputLayout
    private lateinit var verifyButton: CTButton

    override fun onFinishInflate() {
        super.onFinishInflate()
        codeInput = findViewById(R.id.verify_phone_code_input)
        codeLayout = findViewById(R.id.verify_phone_code_layout)
        verifyButton = findViewById(R.id.verify_phone_next_button)

        // Each edit clears any displayed error. For example, when the field reaches "1234", the
        // button's click listener runs, so verify emits "1234" without a tap.
        codeInput.onTextChanged { code: CharSequence ->
            if (codeLayout.error != null) {
                codeLayout.error = null
            }
            // A complete 4-digit code submits automatically
            if(code.length == 4) {
                verifyButton.callOnClick()
            }
        }
        codeLayout.helperText = context.getString(R.string.verify_phone_must_verify)

        // Exclude the code field from autofill on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            codeInput.importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    /**
     * RxView.clicks installs the view's click listener, so only the latest subscription to a given
     * button receives clicks, and each read of this property builds a new stream.
     */
    override val back: Observable<Any> get() {
        return RxView.clicks(findViewById<ImageButton>(R.id.verify_phone_back_button))
    }

    /**
     * The code is read when the click arrives, so both manual taps and the automatic
     * four-character submit emit the field's current text.
     */
    override val verify: Observable<String> get() {
        return RxView.clicks(verifyButton)
            .map { codeInput.text.toString() }
    }

    override val resend: Observable<Any> get() {
        return RxView.clicks(findViewById<CTButton>(R.id.verify_phone_resend_code))
    }

    override fun setTargetPhoneNumber(targetPhoneNumber: String) {
        val fullCodeString: String = context.getString(R.string.verify_phone_code_sent_to, targetPhoneNumber)
        findViewById<TextView>(R.id.verify_phone_code_sent_to_label).text = fullCodeString
    }

    override fun setProgress(state: CTButton.State) {
        verifyButton.setState(state)
    }

    /**
     * Passing null removes the error text.
     */
    override fun setCodeError(error: String?) {
        codeLayout.error = error
    }

    override fun showCodeResent() {
        Snackbar.make(this, "Code Resent!", Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Fills the code field with a supplied code, then dismisses the keyboard.
     */
    override fun setAuthCode(authCode: String) {
        findViewById<TextInputEditText>(R.id.verify_phone_code_input).setText(authCode, TextView.BufferType.EDITABLE)
        findViewById<TextInputEditText>(R.id.verify_phone_code_input).hideKeyboard()
    }

}
