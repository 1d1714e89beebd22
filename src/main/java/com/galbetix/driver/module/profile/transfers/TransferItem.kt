package com.galbetix.driver.module.profile.transfers

import com.galbetix.driver.common.adapteritems.AdapterItem
import com.galbetix.toolkit.model.Transfer

/** Represents [transfer] in a recycler view */
class TransferItem(val transfer: Transfer) : AdapterItem()
