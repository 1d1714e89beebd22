/*
 * Wraps a Vehicle so it can sit in a list of AdapterItem rows.
 */
package com.galbetix.driver.module.profile.vehicles

import com.galbetix.driver.common.adapteritems.AdapterItem
import com.galbetix.toolkit.model.Vehicle

data class VehicleItem(val vehicle: Vehicle) : AdapterItem()
