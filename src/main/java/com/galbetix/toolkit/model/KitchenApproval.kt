/*
 * Holds a kitchen's approval record with its state kept as raw text.
 */
package com.galbetix.toolkit.model

data class KitchenApproval(val id: String, val name: String, val state: String) {
    /**
     * Only the exact lowercase string "active" counts.
     */
    fun isActive(): Boolean {
        return state == "active"
    }
}
