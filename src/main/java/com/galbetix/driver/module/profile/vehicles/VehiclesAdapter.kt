/*
 * Holds a mutable list of VehicleItem rows and drives a RecyclerView through a single
 * VehicleItemDelegate. Callers can replace the list, add or remove a vehicle, refresh one or mark
 * one as current, and each change is followed by the matching notify call so the view stays in
 * step. Star taps surface through setVehicleAsCurrent.
 */
package com.galbetix.driver.module.profile.vehicles

import com.galbetix.driver.common.adapteritems.AdapterItem
import com.galbetix.toolkit.model.Vehicle
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter

import io.reactivex.Observable

import javax.inject.Inject

class VehiclesAdapter @Inject constructor() : AbsDelegationAdapter<MutableList<AdapterItem>>() {

  private val vehicleItemDelegate = VehicleItemDelegate()

  init {

    items = mutableListOf()
    delegatesManager.addDelegate(vehicleItemDelegate)
  }

  fun setVehicles(vehicles: List<Vehicle>) {

    items = vehicles.map {

      VehicleItem(it)
    }.toMutableList()

    notifyDataSetChanged()
  }

  fun getVehicle(position: Int): Vehicle? {

    // Throws if position is outside the list; returns null only for a non-VehicleItem entry.
    val item = items[position]

    if (item is VehicleItem) {

      return item.vehicle
    }

    return null
  }

  fun resetVehicle(vehicle: Vehicle) {

    val vehiclePosition = getVehiclePosition(vehicle)

    if (vehiclePosition >= 0) {

      notifyItemChanged(vehiclePosition)
    }
  }

  fun removeVehicle(vehicle: Vehicle) {

    val vehiclePosition = getVehiclePosition(vehicle)

    if (vehiclePosition >= 0) {

      items.removeAt(vehiclePosition)

      notifyItemRemoved(vehiclePosition)
    }
  }

  fun setNewVehicleAsCurrent(vehicle: Vehicle) {

    // Casts every item, so all entries must be VehicleItem; only ids equal to vehicle.id become
    // current, e.g. ids 1, 2, 3 against id 2 give false, true, false.
    items.forEach {

      (it as VehicleItem).vehicle.current = it.vehicle.id == vehicle.id
    }

    notifyDataSetChanged()
  }

  fun addVehicle(vehicle: Vehicle) {

    items.add(VehicleItem(vehicle))

    notifyItemInserted(items.size - 1)
  }

  /**
   * Matches by Vehicle equality rather than id and returns the first hit, or -1, which callers
   * treat as absent.
   */
  private fun getVehiclePosition(vehicle: Vehicle): Int {

    items.forEachIndexed { index, adapterItem ->

      if (adapterItem is VehicleItem && adapterItem.vehicle == vehicle) {

        return index
      }
    }

    return -1
  }

  val setVehicleAsCurrent: Observable<Vehicle>
    get() = vehicleItemDelegate.starSelectedRelay.hide()

  override fun getItemCount(): Int = items.size
}
