/*
 * Shows the details of a job being delivered, a map pin for the drop-off and the action buttons,
 * and hands every user action to its interactor as an Rx stream through BusyPresenter. The
 * embedded MapView is driven by hand from attach and detach, and the GoogleMap arrives later
 * through OnMapReady, which stores it and pushes it onto mapReady. Until then markLocation has no
 * map and does nothing, so callers should wait for mapReady before placing a pin. The relays are
 * PublishRelays, so a tap or map emitted before anyone subscribes is lost.
 */
package com.galbetix.driver.module.working.busy

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.galbetix.driver.R
import com.galbetix.driver.common.extension.visibleIfTrue
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.model.Job
import com.galbetix.toolkit.utility.extensions.bitmapFromResource
import com.galbetix.toolkit.views.CTButton
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import kotlinx.android.synthetic.main.rib_busy.view.*

class BusyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle), BusyInteractor.BusyPresenter {

  // The toolbar listener set in onFinishInflate feeds this relay, so back taps reach only
  // subscribers that are already attached.
  private val backRelay = PublishRelay.create<Any>()
  private val mapRelay = PublishRelay.create<GoogleMap>()
  // Stays null until OnMapReady runs; the null-safe calls in markLocation skip the marker and
  // camera move until then.
  private var googleMap: GoogleMap? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A MapView needs its host to forward lifecycle calls, and onCreate must come before
    // getMapAsync; the null bundle means no saved map state is restored.
    map_view.onCreate(null)
    map_view.onResume()
    map_view.getMapAsync(OnMapReady())
  }

  override fun onDetachedFromWindow() {
    // Torn down in reverse order of onAttachedToWindow, before super, while the view is still
    // attached.
    map_view.onPause()
    map_view.onDestroy()
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
    toolbar.setNavigationOnClickListener {
      backRelay.accept(0)
    }
  }

  override fun setJobInfo(job: Job) {
    toolbar_title.text = resources.getString(R.string.working_busy_title, job.customer.name)
    text_customer_name.text = job.customer.name
    // Falls back to the plain dropoffAddress string when the job has no place drop-off location.
    text_customer_addr.text = job.placeDropoffLocation?.locationDescription() ?: job.dropoffAddress

    // Null, empty and whitespace-only instructions all show "N/A".
    text_delivery_instructions.text = if (job.dropoffInstructions.isNullOrBlank()) "N/A" else job.dropoffInstructions

    text_dropoff_location_instructions.text = job.placeDropoffLocation?.instructions
    label_dropoff_location_instructions.visibleIfTrue(job.placeDropoffLocation != null)
    text_dropoff_location_instructions.visibleIfTrue(job.placeDropoffLocation != null)

    Glide.with(this)
        .load(job.customer.profilePictureUrl)
        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_person_outline))
        .into(image_profile_pic)
    // With WAITING and a waitUntil in the past, both complete and undeliverable show; a null
    // waitUntil keeps undeliverable hidden; IN_PROGRESS shows only start waiting.
    button_complete.visibleIfTrue(job.state == Job.State.WAITING)
    button_undeliverable.visibleIfTrue(job.state == Job.State.WAITING && job.waitUntil?.isBeforeNow == true)
    button_start_waiting.visibleIfTrue(job.state == Job.State.IN_PROGRESS)
    wait_time.visibleIfTrue(job.state == Job.State.WAITING)
  }

  override fun markLocation(latLng: LatLng) {
    val markerOptions = MarkerOptions()
        .position(latLng)
        .icon(BitmapDescriptorFactory.fromBitmap(bitmapFromResource(context, R.drawable.ic_location_pin)))
    googleMap?.addMarker(markerOptions)
    // Centres on the pin at zoom 16.5 without animation; each call adds another marker and keeps
    // the earlier ones.
    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16.5f)
    googleMap?.moveCamera(cameraUpdate)
  }

  override fun setWaitTime(timeRemaining: String) {
    wait_time.text = timeRemaining
  }

  override fun showAlert(alert: Alert) {
    alert.show(context)
  }

  override fun setCompleteDeliveryButtonState(state: CTButton.State) {
    button_complete.setState(state)
  }

  override fun setCouldNotCompleteDeliveryButtonState(state: CTButton.State) {
    button_undeliverable.setState(state)
  }

  override fun setWaitingButtonState(state: CTButton.State) {
    button_start_waiting.setState(state)
  }

  override val back: Observable<Any> get() = backRelay.hide()

  // Each read of these getters builds a new click observable for the button.
  override val navigate: Observable<Any> get() = RxView.clicks(button_map)

  override val call: Observable<Any> get() = RxView.clicks(button_call)

  override val text: Observable<Any> get() = RxView.clicks(button_send_text)

  override val arrived: Observable<Any> get() = RxView.clicks(button_start_waiting)

  override val mapReady: Observable<GoogleMap> get() = mapRelay.hide()

  override val undeliverable: Observable<Any> get() = RxView.clicks(button_undeliverable)

  override val completedDelivery: Observable<Any> get() = RxView.clicks(button_complete)

  // Declared inner so the callback can write the enclosing view's googleMap before emitting it.
  inner class OnMapReady : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
      googleMap = map
      mapRelay.accept(map)
    }
  }

}
