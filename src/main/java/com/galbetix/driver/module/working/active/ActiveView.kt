/*
 * A LinearLayout that acts as the presenter for ActiveInteractor, showing a map, pickup details
 * and action buttons. When attached, it starts the MapView lifecycle and asks for the map
 * asynchronously. OnMapReady stores the GoogleMap, turns off its gestures and emits on mapReadied.
 * Until then googleMap is null, so moveMap does nothing. Button clicks and toolbar back presses
 * reach the interactor as observables, and detaching tears the map down so the next attach builds
 * it again.
 */
package com.galbetix.driver.module.working.active

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.galbetix.driver.R
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.model.PickupRequest
import com.galbetix.toolkit.views.CTButton
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

class ActiveView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), ActiveInteractor.ActivePresenter {
  /**
   * Back presses reach this relay through the toolbar listener set in onFinishInflate rather than
   * through RxView, and each emission carries the toolbar itself.
   */
  private val backRelay = PublishRelay.create<Any>()
  private val mapReadiedRelay = PublishRelay.create<Any>()

  /**
   * This is null before onMapReady runs and again after detach; every use goes through ?. so calls
   * made while it is null are silently dropped.
   */
  private var googleMap: GoogleMap? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Setup runs only while no map is held, and onCreate gets null because this view keeps no
    // saved map state.
    if (googleMap == null) {
      findViewById<MapView>(R.id.active_map_view).onCreate(null)
      findViewById<MapView>(R.id.active_map_view).onResume()
      findViewById<MapView>(R.id.active_map_view).getMapAsync(OnMapReady())
    }
  }

  override fun onDetachedFromWindow() {
    findViewById<MapView>(R.id.active_map_view).onPause()
    findViewById<MapView>(R.id.active_map_view).onDestroy()
    // Clearing the map here lets the next onAttachedToWindow pass its null check and create the
    // map again.
    googleMap = null
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_white)
    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) = backRelay.accept(findViewById<Toolbar>(R.id.toolbar))
    })
  }

  /**
   * This emits the GoogleMap once per map creation, but a PublishRelay does not replay, so
   * subscribers must already be subscribed before onMapReady fires.
   */
  override val mapReadied: Observable<Any> get() = mapReadiedRelay.hide()

  override val back: Observable<Any> get() = backRelay.hide()

  /**
   * Each read of this property builds a new clicks observable on the button.
   */
  override val doneForNow: Observable<Any> get() =
    RxView.clicks(findViewById<CTButton>(R.id.active_done_for_now_button))

  override val arrived: Observable<Any> get() =
    RxView.clicks(findViewById<CTButton>(R.id.active_arrived_button))

  override val navigate: Observable<Any> get() =
    RxView.clicks(findViewById<LinearLayout>(R.id.active_navigate_button))

  /**
   * Passing null sets all three labels to null, which blanks them.
   */
  override fun setPickupRequest(pickupRequest: PickupRequest?) {
    findViewById<TextView>(R.id.active_kitchen_name_label).text = pickupRequest?.name
    findViewById<TextView>(R.id.active_kitchen_street_label).text = pickupRequest?.streetAddress
    findViewById<TextView>(R.id.active_kitchen_locale_label).text = pickupRequest?.localeAddress
  }

  /**
   * Each call adds another kitchen marker without removing earlier ones, then jumps the camera
   * there with no animation at DEFAULT_MAP_ZOOM.
   */
  override fun moveMap(latLng: LatLng) {
    MarkerOptions()
      .position(latLng)
      .apply { icon(BitmapDescriptorFactory.fromResource(R.drawable.kitchen_marker)) }
      .also { googleMap?.addMarker(it) }
    googleMap?.moveCamera(
      CameraUpdateFactory.newLatLngZoom(
        latLng,
        DEFAULT_MAP_ZOOM
      )
    )
  }

  /**
   * Both action buttons always share one state.
   */
  override fun setButtonState(state: CTButton.State) {
    findViewById<CTButton>(R.id.active_done_for_now_button).setState(state)
    findViewById<CTButton>(R.id.active_arrived_button).setState(state)
  }

  override fun showAlert(alert: Alert) { alert.show(context) }

  inner class OnMapReady : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
      this@ActiveView.googleMap = map
      // With gestures off, the camera moves only through moveMap.
      map.uiSettings.setAllGesturesEnabled(false)
      // The map is stored before this emission, so a subscriber that calls moveMap in response
      // already finds it set.
      mapReadiedRelay.accept(map)
    }
  }

  companion object {
    const val DEFAULT_MAP_ZOOM = 16.5f
  }
}
