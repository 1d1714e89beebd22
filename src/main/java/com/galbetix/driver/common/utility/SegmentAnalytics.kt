/*
 * Wraps a Segment Analytics client to identify the current driver and to send track events. Each
 * public request, success or failure method hands a status to a private builder. The builder puts
 * a fixed set of properties and tracks an event named by a prefix plus the status word. identify
 * also tags Firebase Crashlytics when a driver is given, and reset delegates to the client's
 * reset.
 */
package com.galbetix.driver.common.utility

import android.content.Context
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.model.Driver.DriverState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

class SegmentAnalytics(context: Context) {

  private val analytics = Analytics.with(context)

  fun getAnonymousId(): String = analytics.analyticsContext.traits().anonymousId()

  private enum class RequestType {
    REQUEST, SUCCESS, FAILURE;

    // Maps each status to the capitalised word used in event names, e.g. SUCCESS gives "Success".
    fun getStatus(): String {
      return when (this) {
        REQUEST -> "Request"
        SUCCESS -> "Success"
        FAILURE -> "Failure"
      }
    }
  }

  fun identify(driver: Driver?) {
    val traits = Traits().apply {
      putValue("anonymousId", getAnonymousId())
    }
    // With no driver, only traits carrying the anonymous id are sent, with no user id and no
    // Crashlytics update.
    if (driver == null) {
      analytics.identify(traits)
    } else {
      traits.putName(driver.fullName)
      traits.putPhone(driver.phoneNumber)
      analytics.identify(driver.id, traits, null)

      // Firebase crashlytics
      val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
      firebaseCrashlytics.setUserId(driver.id)
      firebaseCrashlytics.setCustomKey("full_name", driver.fullName)
      // A null email is recorded as "Unknown", so this custom key is always set for a known
      // driver.
      firebaseCrashlytics.setCustomKey("email", driver.email ?: "Unknown")
    }
  }

  fun reset() {
    analytics.reset()
  }

  fun shipRequest(code: String) = ship(RequestType.REQUEST, code)

  fun shipSuccess(code: String) = ship(RequestType.SUCCESS, code)

  fun shipFailure(code: String) = ship(RequestType.FAILURE, code)

  private fun ship(requestType: RequestType, code: String) {
    val properties = Properties()
    properties.put("code", code)
    // For example, shipFailure("X") tracks "Ship Failure" with code "X".
    analytics.track("Ship ${requestType.getStatus()}", properties)
  }

  fun stateChangeRequest(from: DriverState, to: DriverState) =
      stateChange(RequestType.REQUEST, from, to)

  fun stateChangeSuccess(from: DriverState, to: DriverState) =
      stateChange(RequestType.SUCCESS, from, to)

  fun stateChangeFailure(from: DriverState, to: DriverState) =
      stateChange(RequestType.FAILURE, from, to)

  private fun stateChange(requestType: RequestType, from: DriverState, to: DriverState) {
    val properties = Properties()
    properties.put("to_state", to)
    properties.put("from_state", from)
    analytics.track("State Change ${requestType.getStatus()}", properties)
  }

  fun completeJobRequest(jobId: String, exception: Boolean) =
      completeJob(RequestType.REQUEST, jobId, exception)

  fun completeJobSuccess(jobId: String, exception: Boolean) =
      completeJob(RequestType.SUCCESS, jobId, exception)

  fun completeJobFailure(jobId: String, exception: Boolean) =
      completeJob(RequestType.FAILURE, jobId, exception)

  private fun completeJob(requestType: RequestType, jobId: String, exception: Boolean) {
    val properties = Properties()
    properties.put("job_id", jobId)
    properties.put("exception", exception)
    // For example, completeJobRequest("42", false) tracks "Complete Job Request" with job_id "42"
    // and exception false.
    analytics.track("Complete Job ${requestType.getStatus()}", properties)
  }
}
