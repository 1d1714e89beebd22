/*
 * Wraps a list of DailySummary entries as one weekly summary.
 */
package com.galbetix.toolkit.model

class WeeklySummary(val summary: List<DailySummary>)
