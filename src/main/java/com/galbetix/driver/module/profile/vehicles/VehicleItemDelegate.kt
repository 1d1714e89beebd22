/*
 * Renders the VehicleItem entries of a mixed AdapterItem list as item_vehicle rows and reports
 * taps on their star. isForViewType claims only VehicleItem, onCreateViewHolder inflates the row,
 * and onBindViewHolder hands the item to ViewHolder.configure, which fills in the name, photo and
 * star icon. Each holder remembers the last vehicle bound to it, so a tap on its star pushes that
 * vehicle into starSelectedRelay for subscribers.
 */
package com.galbetix.driver.module.profile.vehicles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galbetix.driver.R
import com.galbetix.driver.common.adapteritems.AdapterItem
import com.galbetix.toolkit.model.Vehicle
import com.galbetix.toolkit.utility.Swipeable
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

internal class VehicleItemDelegate :
    AbsListItemAdapterDelegate<VehicleItem, AdapterItem, VehicleItemDelegate.ViewHolder>() {

  /**
   * Emits the bound vehicle on each star tap; a PublishRelay delivers only to current subscribers
   * and never terminates.
   */
  internal val starSelectedRelay = PublishRelay.create<Vehicle>()

  override fun onCreateViewHolder(parent: ViewGroup): VehicleItemDelegate.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return ViewHolder(inflater.inflate(R.layout.item_vehicle, parent, false))
  }

  override fun isForViewType(item: AdapterItem, items: MutableList<AdapterItem>, position: Int): Boolean {
    return item is VehicleItem
  }

  override fun onBindViewHolder(item: VehicleItem, viewHolder: VehicleItemDelegate.ViewHolder,
      payloads: MutableList<Any>) {
    // Payloads are ignored, so a partial rebind still runs the full configure.
    viewHolder.configure(item)
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Swipeable {

    /**
     * Null until configure runs, and until then a star tap emits nothing.
     */
    private var vehicle: Vehicle? = null

    private val makeModel: TextView = itemView.findViewById(R.id.make_model_label)
    private val starView: ImageView = itemView.findViewById(R.id.star_image_view)
    private val vehicleImageView: ImageView = itemView.findViewById(R.id.vehicle_image_view)

    init {
      starView.setOnClickListener {
        vehicle?.let { starSelectedRelay.accept(it) }
      }
    }

    fun configure(item: VehicleItem) {
      vehicle = item.vehicle

      makeModel.text = item.vehicle.makeModel

      Glide.with(itemView)
          .load(item.vehicle.photoUrl)
          .into(vehicleImageView)

      // A filled star marks the vehicle flagged current; otherwise the star is unfilled.
      starView.setImageDrawable(if (item.vehicle.current) {
        ContextCompat.getDrawable(itemView.context, R.drawable.filled_star)
      } else {
        ContextCompat.getDrawable(itemView.context, R.drawable.unfilled_star)
      })
    }
  }
}
