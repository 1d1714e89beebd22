/*
 * Carries a single url for an asset as a non-null String.
 */
package com.galbetix.toolkit.model

data class Asset(
        val url: String
)
