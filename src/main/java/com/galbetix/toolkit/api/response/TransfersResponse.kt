/*
 * Pairs a list of Transfer items with the ListMeta giving its total, limit and offset.
 */
package com.galbetix.toolkit.api.response

import com.galbetix.toolkit.model.Transfer

class TransfersResponse(
        val list: List<Transfer>,
        val meta: ListMeta
)
