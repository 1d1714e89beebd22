/*
 * A custom FrameLayout that serves as the presenter for the document-upload screen. It turns
 * toolbar, image-area and upload-button taps into observable streams for the interactor, and the
 * interactor calls back to show the chosen picture, the button state, field errors and alerts. A
 * tap on the image area opens a source chooser whose pick goes into the media stream. A tap on the
 * date field opens a date picker that writes the chosen date back into the field, and the upload
 * stream reads that field when the button is pressed. The view's own click subscriptions share one
 * CompositeDisposable that is cleared on detach.
 */
package com.galbetix.driver.module.profile.documents.upload

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.galbetix.driver.R
import com.galbetix.driver.common.extension.visibleIfTrue
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.utility.extensions.rotate
import com.galbetix.toolkit.views.CTButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.mlsdev.rximagepicker.Sources
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import java.util.Locale
import org.joda.time.DateTime

class UploadView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), UploadInteractor.UploadPresenter {

  /**
   * Emits the toolbar view on each navigation tap; the back property exposes it through hide(), so
   * subscribers cannot push values into it.
   */
  private val backRelay: PublishRelay<Any> = PublishRelay.create()
  /**
   * Receives CAMERA or GALLERY from the source chooser and is exposed through hide() as media.
   */
  private val mediaRelay: PublishRelay<Sources> = PublishRelay.create()

  /**
   * Holds only the subscriptions made in onFinishInflate; streams handed to the interactor are
   * disposed by their subscribers.
   */
  private val disposables = CompositeDisposable()

  override fun onFinishInflate() {
    super.onFinishInflate()
    findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_white)
    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
      backRelay.accept(findViewById<Toolbar>(R.id.toolbar))
    }
    disposables.add(
      RxView.clicks(findViewById<RelativeLayout>(R.id.upload_document_image_container))
        .subscribeBy(onNext = {
          showImageSourcePickerDialog()
        })
    )
    disposables.add(
      RxView.clicks(findViewById<TextInputEditText>(R.id.upload_document_expiration_date_input))
        .subscribeBy(onNext = {
          showExpDateDialog()
        })
    )
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    disposables.clear()
  }

  /**
   * Decodes the whole file at full size, turns it by 90 degrees and gives that bitmap to Glide,
   * then hides the no-photo label so only the image is shown.
   */
  override fun setBitmap(file: File) {
    val bitmap = BitmapFactory.decodeFile(file.path)
    val rotated = bitmap.rotate(90f)
    Glide.with(this)
      .load(rotated)
      .into(findViewById<ImageView>(R.id.upload_document_image_view))
    findViewById<TextView>(R.id.upload_document_no_photo_label).visibility = View.GONE
  }

  override fun setUploadButtonState(state: CTButton.State) {
    findViewById<CTButton>(R.id.upload_document_button).setState(state)
  }

  override val back: Observable<Any>
    get() = backRelay.hide()

  /**
   * Each read builds a new click stream, and every click emits the date field's current text, or
   * an empty string when the text is null.
   */
  override val upload: Observable<String>
    get() = RxView.clicks(findViewById<CTButton>(R.id.upload_document_button))
      .map {
        findViewById<TextInputEditText>(R.id.upload_document_expiration_date_input).text?.toString() ?: ""
      }

  override val media: Observable<Sources>
    get() = mediaRelay.hide()

  private fun showImageSourcePickerDialog() {
    // Item 0 maps to CAMERA; any other item, here only item 1, maps to GALLERY.
    val options = arrayOf<CharSequence>("Take Photo", "Choose Photo")
    AlertDialog.Builder(context)
      .setItems(options) { _, which ->
        if (options[which] == "Take Photo") {
          mediaRelay.accept(Sources.CAMERA)
        } else {
          mediaRelay.accept(Sources.GALLERY)
        }
      }
      .show()
  }

  private fun showExpDateDialog() {
    // the picker starts at today and earlier dates are not selectable
    val now = DateTime.now()
    val datePickerDialog = DatePickerDialog(
        context,
        { _, year, monthOfYear, dayOfMonth ->
        val date = String.format(Locale.US, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
        findViewById<TextInputEditText>(R.id.upload_document_expiration_date_input).setText(date)
      },
      now.year,
      now.monthOfYear - 1,
      now.dayOfMonth
    )

    val datePicker = datePickerDialog.datePicker
    datePicker.minDate = now.millis
    datePickerDialog.show()

  }

  override fun showDialog(alert: Alert) {
    alert.show(context)
  }

  override fun setExpirationDateError(error: Boolean) {
    // Passing null clears the error text from the layout.
    findViewById<TextInputLayout>(R.id.upload_document_expiration_date_layout).error = if (error) {
      "Required"
    } else {
      null
    }
  }

  override fun setImageError(error: Boolean) {
    // Shows the photo error label when error is true and hides it otherwise.
    findViewById<TextView>(R.id.upload_document_photo_error_label).visibleIfTrue(error)
  }
}
