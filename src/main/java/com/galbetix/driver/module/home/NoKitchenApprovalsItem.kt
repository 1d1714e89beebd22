package com.galbetix.driver.module.home

import com.galbetix.driver.common.adapteritems.AdapterItem

/**
 * Placeholder row shown when the driver has no kitchen approvals.
 */
class NoKitchenApprovalsItem : AdapterItem()
