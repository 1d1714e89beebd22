/*
 * Holds a dispatch token plus optional pickup name and address.
 */
package com.galbetix.toolkit.model

data class WorkRequest(var dispatchToken: String,
                       var pickupName: String? = "",
                       var pickupAddress: String? = "")
