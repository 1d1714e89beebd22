package com.galbetix.toolkit.model

/**
 * Totals for one day. Only total is non-null; the text fields may be absent.
 */
data class DailySummary(

    /**
     * The total of the day.
     */
    var total: Int,

    /**
     * The date.
     */
    var date: String?,

    /**
     * The day in full length. (e.g., Monday, Tuesday, etc.)
     */
    var day: String?,

    /**
     * The day in abbreviated string. (e.g., Mon, Tue, etc.)
     */
    var dayAbbr: String?,

    /**
     * The total of the day in string.
     */
    var displayAmount: String?

    )
