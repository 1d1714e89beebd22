/*
 * Lets the user fill in a vehicle's color, type and make/model, attach a photo, and save, while a
 * presenter drives it through the overridden members. Taps come out as observables: toolbar back
 * through `back`, camera or gallery choice through `openCamera`, and save taps through
 * `addVehicle`, carrying the three text fields. The presenter pushes results back in through the
 * error setters, `setVehicleImage`, `setButtonState` and `showAlertDialog`. Click wiring happens
 * in `onFinishInflate` and is cleared on detach.
 */
package com.galbetix.driver.module.profile.vehicles.addvehicle

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galbetix.driver.R
import com.galbetix.driver.common.extension.visibleIfTrue
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.views.CTButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.mlsdev.rximagepicker.Sources
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.io.File

class AddVehicleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: LinearLayout(context, attrs, defStyleAttr), AddVehicleInteractor.AddVehiclePresenter {

	/**
	 * Emits 0 on each toolbar navigation tap; the value itself carries no meaning. A PublishRelay
	 * drops taps made while nothing is subscribed.
	 */
	private val backRelay = PublishRelay.create<Any>()
	/**
	 * Carries both CAMERA and GALLERY choices, despite being exposed as `openCamera`.
	 */
	private val mediaRelay = PublishRelay.create<Sources>()

	/**
	 * Holds only the two click subscriptions made in `onFinishInflate`; `addVehicle` subscriptions
	 * belong to their subscriber.
	 */
	private val disposables = CompositeDisposable()

	override fun onFinishInflate() {
		super.onFinishInflate()

		findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_white)
		findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { backRelay.accept(0) }

		// Wired here because child views can only be found once inflation has finished.
		disposables += RxView.clicks(findViewById<TextInputEditText>(R.id.add_vehicle_type_input)).subscribeBy(onNext = { showCarTypePickerDialog() })
		disposables += RxView.clicks(findViewById<RelativeLayout>(R.id.add_photo)).subscribeBy(onNext = { showImageSourcePickerDialog() })
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		disposables.clear()
	}

	override fun setVehicleImage(file: File) {
		val bitmap = BitmapFactory.decodeFile(file.path)
		Glide.with(this).load(bitmap).apply(RequestOptions().centerCrop()).into(findViewById<ImageView>(R.id.img_vehicle_photo))
		// Swaps the placeholder icon and label for the photo, and hides the image error because a
		// photo is now set.
		findViewById<ImageView>(R.id.img_add_photo).visibility = View.GONE
		findViewById<TextView>(R.id.btn_text_add_photo).visibility = View.GONE
		findViewById<ImageView>(R.id.img_vehicle_photo).visibility = View.VISIBLE
		findViewById<TextView>(R.id.add_vehicle_image_error).visibility = View.GONE
	}

	private fun showCarTypePickerDialog() {
		val vehicleTypes = arrayOf("Car", "Truck", "Bicycle", "Motorcycle", "Scooter")
		// `which` indexes the same array, so the tapped label is written into the field as the
		// type.
		AlertDialog.Builder(context).setItems(vehicleTypes) { _, which ->
			findViewById<TextInputEditText>(R.id.add_vehicle_type_input).setText(vehicleTypes[which])
		}.show()
	}

	private fun showImageSourcePickerDialog() {
		val sourceTypes = arrayOf("Take Photo", "Choose Photo")
		AlertDialog.Builder(context).setItems(sourceTypes) { _, which ->
			if ("Take Photo" == sourceTypes[which]) mediaRelay.accept(Sources.CAMERA)
			else mediaRelay.accept(Sources.GALLERY)
		}.show()
	}

	/**
	 * Each read builds a new click stream, and the fields are read at tap time. Empty inputs give
	 * empty strings, which the receiver must validate.
	 */
	override val addVehicle: Observable<AddVehicleData> get() {
		return RxView.clicks(findViewById<CTButton>(R.id.save_vehicle_button)).map {
			AddVehicleData(
					findViewById<TextInputEditText>(R.id.add_vehicle_color_input).text.toString(),
					findViewById<TextInputEditText>(R.id.add_vehicle_type_input).text.toString(),
					findViewById<TextInputEditText>(R.id.add_vehicle_make_model_input).text.toString())
		}
	}

	override fun setVehicleImageError(hasError: Boolean) {
		findViewById<TextView>(R.id.add_vehicle_image_error).visibleIfTrue(hasError)
	}

	override fun setVehicleColorError(error: Boolean) {
		// Setting `null` clears a shown error.
		findViewById<TextInputLayout>(R.id.add_vehicle_color_layout).error = if (error) "Required" else null
	}

	override fun setVehicleMakeModelError(error: Boolean) {
		findViewById<TextInputLayout>(R.id.add_vehicle_make_model_layout).error = if (error) "Required" else null
	}

	override fun setVehicleTypeError(error: Boolean) {
		findViewById<TextInputLayout>(R.id.add_vehicle_type_layout).error = if (error) "Required" else null
	}

	override fun setButtonState(state: CTButton.State) {
		findViewById<CTButton>(R.id.save_vehicle_button).setState(state)
	}

	override fun showAlertDialog(alert: Alert) { alert.show(context) }

	/**
	 * `hide()` keeps callers from pushing values into the relay.
	 */
	override val back: Observable<Any> get() = backRelay.hide()

	override val openCamera: Observable<Sources> get() = mediaRelay.hide()
}
