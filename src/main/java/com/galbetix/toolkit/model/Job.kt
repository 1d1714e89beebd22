/*
 * Holds one job record as Gson reads it: pickup and dropoff contacts and Locations, a State, a Pay
 * read from the JSON key pay_rate, and optional waiting times as Joda DateTime values. The nested
 * enums map lowercase JSON strings onto constants.
 */
package com.galbetix.toolkit.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * As a data class, equals, hashCode and copy take in every property listed here, including the
 * nullable ones.
 */
data class Job(
    val id: String,
    val orderId: String,
    val orderNumber: String,
    val pickupName: String,
    val pickupAddress: String,
    val pickupPhone: String,
    val dropoffAddress: String,
    val dropoffPhone: String,
    val dropoffInstructions: String?,
    val endpoint: String,
    val ttl: Long,
    val state: State,
    val pickupLocation: Location,
    val dropoffLocation: Location,
    val notificationId: Int,
    val customer: Customer,
    @SerializedName("pay_rate") val pay: Pay,
    val waitingAt: DateTime?,
    val waitUntil: DateTime?,
    val dispatchToken: String?,
    val totalAvailableJobs: Int?,
    val jobLength: Int?,
    val displayJobLength: String?,
    val placeDropoffLocation: PlaceDropoffLocation?
) {
    /**
     * Gson matches the annotation values, so the JSON string "in_progress" becomes IN_PROGRESS.
     */
    enum class State {
        @SerializedName("processing")
        PROCESSING,
        @SerializedName("in_progress")
        IN_PROGRESS,
        @SerializedName("waiting")
        WAITING,
        @SerializedName("completed")
        COMPLETED,
        @SerializedName("exception")
        EXCEPTION
    }

    /**
     * Event is a separate type from State, even where names such as WAITING match.
     */
    enum class Event {
        @SerializedName("accept")
        ACCEPT,
        @SerializedName("complete")
        COMPLETE,
        @SerializedName("waiting")
        WAITING,
        @SerializedName("exception")
        EXCEPTION
    }
}
