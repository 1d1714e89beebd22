package com.galbetix.toolkit.api.response

data class ListMeta(val total: Int, val limit: Int, val offset: Int) {
    /**
     * True only when offset + limit exceeds total; with total 20, offset 10, limit 10 it is false.
     */
    fun hasLoadedAllItems(): Boolean = offset + limit > total
    fun nextOffset(): Int {
        return if (hasLoadedAllItems()) {
            total
        } else {
            // Once all items are loaded this returns total instead, so the offset never runs past
            // the list.
            offset + limit
        }
    }
}
