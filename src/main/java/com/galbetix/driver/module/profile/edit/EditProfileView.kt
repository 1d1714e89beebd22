/*
 * A profile-editing screen built as a LinearLayout that implements
 * EditProfileInteractor.EditProfilePresenter, so the interactor drives it through setters and
 * listens to its two streams, back and update. onFinishInflate wires the toolbar, phone formatting
 * and the date-of-birth picker once the children exist. The interactor then fills the fields, sets
 * titles, progress and per-field errors, and reads the edited values on each button click.
 * onDetachedFromWindow tears down the SSN watcher and the Rx subscriptions.
 */
package com.galbetix.driver.module.profile.edit

import android.app.DatePickerDialog
import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.galbetix.driver.R
import com.galbetix.driver.common.utility.Alert
import com.galbetix.driver.common.utility.asPhoneNumber
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.utility.SSNFormattingTextWatcher
import com.galbetix.toolkit.views.CTButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.DateTime
import java.util.Locale

class EditProfileView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), EditProfileInteractor.EditProfilePresenter {

  /**
   * Fires when the toolbar navigation is tapped; a relay has no error or complete, so subscribers
   * to back stay alive as long as they hold on.
   */
  private val backRelay: PublishRelay<Any> = PublishRelay.create()
  /**
   * Holds only the date-of-birth click subscription made in onFinishInflate.
   */
  private val disposables = CompositeDisposable()
  /**
   * Stays null until enableSsnFormatting runs; the reference is kept so onDetachedFromWindow can
   * detach that exact watcher.
   */
  private var ssnTextWatcher: TextWatcher? = null

  // Child views are looked up on every access.
  private val toolbar: Toolbar get() = findViewById(R.id.toolbar)
  /**
   * These getters are only usable after inflation; findViewById returns null before that, and the
   * non-null declared type makes the access throw.
   */
  private val edit_update_profile_button: CTButton get() = findViewById(R.id.edit_update_profile_button)
  private val edit_first_name_input: TextInputEditText get() = findViewById(R.id.edit_first_name_input)
  private val edit_last_name_input: TextInputEditText get() = findViewById(R.id.edit_last_name_input)
  private val edit_mobile_number_input: TextInputEditText get() = findViewById(R.id.edit_mobile_number_input)
  private val edit_email_input: TextInputEditText get() = findViewById(R.id.edit_email_input)
  private val edit_dob_input: TextInputEditText get() = findViewById(R.id.edit_dob_input)
  private val edit_ssn_input: TextInputEditText get() = findViewById(R.id.edit_ssn_input)
  private val edit_address_input: TextInputEditText get() = findViewById(R.id.edit_address_input)
  private val edit_address_2_input: TextInputEditText get() = findViewById(R.id.edit_address_2_input)
  private val edit_city_input: TextInputEditText get() = findViewById(R.id.edit_city_input)
  private val edit_state_input: TextInputEditText get() = findViewById(R.id.edit_state_input)
  private val edit_zip_code_input: TextInputEditText get() = findViewById(R.id.edit_zip_code_input)
  private val edit_first_name_layout: TextInputLayout get() = findViewById(R.id.edit_first_name_layout)
  private val edit_last_name_layout: TextInputLayout get() = findViewById(R.id.edit_last_name_layout)
  private val edit_mobile_number_layout: TextInputLayout get() = findViewById(R.id.edit_mobile_number_layout)
  private val edit_email_layout: TextInputLayout get() = findViewById(R.id.edit_email_layout)
  private val edit_dob_layout: TextInputLayout get() = findViewById(R.id.edit_dob_layout)
  private val edit_ssn_layout: TextInputLayout get() = findViewById(R.id.edit_ssn_layout)
  private val edit_address_layout: TextInputLayout get() = findViewById(R.id.edit_address_layout)
  private val edit_address_2_layout: TextInputLayout get() = findViewById(R.id.edit_address_2_layout)
  private val edit_city_layout: TextInputLayout get() = findViewById(R.id.edit_city_layout)
  private val edit_state_layout: TextInputLayout get() = findViewById(R.id.edit_state_layout)
  private val edit_zip_code_layout: TextInputLayout get() = findViewById(R.id.edit_zip_code_layout)

  /**
   * Runs once the XML children are inflated, which is the earliest point the findViewById getters
   * work.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    toolbar.apply {
      setNavigationIcon(R.drawable.ic_arrow_back_white)
      // The emitted value is the toolbar itself; back exposes it typed as Any, so only the event
      // matters.
      setNavigationOnClickListener { backRelay.accept(toolbar) }
    }
    edit_mobile_number_input.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    // Tapping the date-of-birth field opens the picker instead of relying on typing.
    disposables.add(RxView.clicks(edit_dob_input).subscribeBy { showDateDialog() })
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Only removes a watcher if enableSsnFormatting was called earlier.
    ssnTextWatcher?.let { edit_ssn_input.removeTextChangedListener(it) }
    disposables.clear()
  }

  override val back: Observable<Any> get() = backRelay.hide()

  /**
   * Builds a fresh click stream on every read, and each click snapshots all eleven fields as
   * displayed text, so the phone and SSN arrive with their formatting and nothing is trimmed.
   */
  override val update: Observable<EditProfileInputData> get() {
    return RxView.clicks(edit_update_profile_button).map {
      EditProfileInputData(
        firstName = edit_first_name_input.text.toString(),
        lastName = edit_last_name_input.text.toString(),
        mobileNumber = edit_mobile_number_input.text.toString(),
        email = edit_email_input.text.toString(),
        dob = edit_dob_input.text.toString(),
        ssn = edit_ssn_input.text.toString(),
        address = edit_address_input.text.toString(),
        address2 = edit_address_2_input.text.toString(),
        city = edit_city_input.text.toString(),
        state = edit_state_input.text.toString(),
        zipCode = edit_zip_code_input.text.toString()
      )
    }
  }

  /**
   * The SSN is not filled here; setSsn handles it separately. The phone number goes through
   * asPhoneNumber before display.
   */
  override fun setDriverInformation(driver: Driver) {
    edit_first_name_input.setText(driver.firstName)
    edit_last_name_input.setText(driver.lastName)
    edit_mobile_number_input.setText(driver.phoneNumber.asPhoneNumber())
    edit_email_input.setText(driver.email)
    edit_dob_input.setText(driver.dateOfBirth)
    edit_address_input.setText(driver.address)
    edit_address_2_input.setText(driver.address2)
    edit_city_input.setText(driver.city)
    edit_state_input.setText(driver.state)
    edit_zip_code_input.setText(driver.zipCode)
  }

  /**
   * A null value leaves the field empty, since TextView treats null text as empty.
   */
  override fun setSsn(ssnValue: String?) {
    edit_ssn_input.setText(ssnValue)
  }

  override fun setButtonTitle(title: String) {
    edit_update_profile_button.text = title
  }

  override fun setSsnTitle(title: String) {
    edit_ssn_layout.hint = title
  }

  /**
   * The watcher is constructed with the input it formats and stored so it can be removed later.
   */
  override fun enableSsnFormatting() {
    ssnTextWatcher = SSNFormattingTextWatcher(edit_ssn_input)
    edit_ssn_input.addTextChangedListener(ssnTextWatcher)
  }

  /**
   * Hands the state straight to the button, which decides how progress is shown.
   */
  override fun setProgress(state: CTButton.State) {
    edit_update_profile_button.setState(state)
  }

  /**
   * Passing null clears the error; clearAllErrors relies on this for every field.
   */
  override fun setFirstNameError(message: String?) {
    edit_first_name_layout.error = message
  }

  override fun setLastNameError(message: String?) {
    edit_last_name_layout.error = message
  }

  override fun setPhoneNumberError(message: String?) {
    edit_mobile_number_layout.error = message
  }

  override fun setEmailError(message: String?) {
    edit_email_layout.error = message
  }

  override fun setDobError(message: String?) {
    edit_dob_layout.error = message
  }

  override fun setSsnError(message: String?) {
    edit_ssn_layout.error = message
  }

  override fun setAddressError(message: String?) {
    edit_address_layout.error = message
  }

  override fun setCityError(message: String?) {
    edit_city_layout.error = message
  }

  override fun setStateError(message: String?) {
    edit_state_layout.error = message
  }

  override fun setZipCodeError(message: String?) {
    edit_zip_code_layout.error = message
  }

  /**
   * Uses this view's context, so the alert is tied to the screen hosting the view.
   */
  override fun showAlert(alert: Alert) { alert.show(context) }

  /**
   * Covers the ten fields that have error setters; the second address line has none.
   */
  override fun clearAllErrors() {
    setFirstNameError(null)
    setLastNameError(null)
    setPhoneNumberError(null)
    setEmailError(null)
    setDobError(null)
    setSsnError(null)
    setAddressError(null)
    setCityError(null)
    setStateError(null)
    setZipCodeError(null)
  }

  /**
   * Opens the picker on today's date. Joda months run 1 to 12 while DatePicker months run 0 to 11,
   * hence the minus one here and the plus one in the listener. Picking picker month 2 and day 5
   * writes a value ending in "-03-05".
   */
  private fun showDateDialog() {
    val calendar = DateTime()
    val dialog = DatePickerDialog(
      context,
      DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        edit_dob_input.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth))
      },
      calendar.year,
      calendar.monthOfYear - 1,
      calendar.dayOfMonth)
    // Setting maxDate to now blocks choosing any future date of birth.
    val datePicker = dialog.datePicker
    datePicker.maxDate = calendar.millis
    dialog.show()
  }
}
