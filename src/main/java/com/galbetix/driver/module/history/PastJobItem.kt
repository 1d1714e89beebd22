/*
 * Wraps one past job so the delegate adapter can recognise it by type.
 */
package com.galbetix.driver.module.history

import com.galbetix.driver.common.adapteritems.AdapterItem
import com.galbetix.toolkit.model.PastJob

data class PastJobItem(val history: PastJob) : AdapterItem()
