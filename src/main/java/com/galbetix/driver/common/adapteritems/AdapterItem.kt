package com.galbetix.driver.common.adapteritems

/**
 * Common type of the rows in the delegation adapters; each delegate picks its own subclass.
 */
abstract class AdapterItem
