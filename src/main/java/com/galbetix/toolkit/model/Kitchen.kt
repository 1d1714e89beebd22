/*
 * Pairs a kitchen id with a name that may be null.
 */
package com.galbetix.toolkit.model

data class Kitchen(val id: String, val name: String?)
