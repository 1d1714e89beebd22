/*
 * Supplies the app's Gson setup: lenient parsing, snake_case JSON names mapped to camelCase fields
 * (driverId reads and writes as driver_id), and DateTime through DateTimeTypeAdapter.
 */
package com.galbetix.toolkit.api.adapters

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import org.joda.time.DateTime

/**
 * Builds a new GSON instance on each access.
 */
object GsonProvider {
    val gson: Gson
        get() = GsonBuilder().setLenient()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
                .create()
}
