package com.galbetix.toolkit.api.response

data class ListMeta(val total: Int, val limit: Int, val offset: Int) {
    /**
     * True once the page at offset reaches total; with total 20, offset 10, limit 10 it is true.
     */
    fun hasLoadedAllItems(): Boolean = offset + limit >= total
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
