/*
 * Each step goes through Api.call with the driver's bearer token, so a non-success status throws
 * and stops the test. The steps must run in this order, because each one moves the driver into the
 * state the next step needs.
 */
package com.galbetix.driver.module.history

import com.galbetix.driver.module.home.Api
import com.galbetix.stubs.backend.BackendServer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Takes a job through the backend's API as a driver's device does (offer, accept, arrive, ship code,
 * complete), so the backend records the past job and its transfer. Returns the job as the backend
 * last showed it.
 */
object Deliveries {

    fun deliver(backend: BackendServer, phone: String, token: String, holdSeconds: Long = 0): JsonObject {
        val dispatchToken = backend.dispatchJob(phone)
        // Accepting the offer needs the dispatch token the backend issued for this phone.
        call(backend, token, "PUT", "drivers/self/activate", """{"dispatch_token":"$dispatchToken"}""")
        call(backend, token, "PUT", "drivers/self/arrived", "{}")
        val driver = call(backend, token, "POST", "drivers/self/ship", """{"ship_code":"${backend.shipCode(dispatchToken)}"}""").asJsonObject
        val job = driver.getAsJsonObject("delivery_job")
        // A positive holdSeconds keeps the job open that long before completing it, which
        // lengthens its recorded duration.
        if (holdSeconds > 0) Thread.sleep(holdSeconds * 1000)
        call(backend, token, "PATCH", "delivery_jobs/" + job.get("id").asString, """{"event":"complete"}""")
        return job
    }

    /** One API call as the signed-in driver, with a body of {} unless it is a GET; fails on an error answer. */
    fun call(backend: BackendServer, token: String, method: String, path: String, json: String = "{}"): JsonElement =
        Api.call(backend, token, method, path, json.takeIf { method != "GET" })
}
