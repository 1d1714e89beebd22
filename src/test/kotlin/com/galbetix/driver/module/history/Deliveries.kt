package com.galbetix.driver.module.history

import com.galbetix.stubs.backend.BackendServer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Takes a job through the backend's API as a driver's device does (offer, accept, arrive, ship code,
 * complete), so the backend records the past job and its transfer. Returns the job as the backend
 * last showed it.
 */
object Deliveries {

    private val client = OkHttpClient()

    fun deliver(backend: BackendServer, phone: String, token: String, holdSeconds: Long = 0): JsonObject {
        val dispatchToken = backend.dispatchJob(phone)
        call(backend, token, "PUT", "drivers/self/activate", """{"dispatch_token":"$dispatchToken"}""")
        call(backend, token, "PUT", "drivers/self/arrived", "{}")
        val driver = call(backend, token, "POST", "drivers/self/ship", """{"ship_code":"${backend.shipCode(dispatchToken)}"}""").asJsonObject
        val job = driver.getAsJsonObject("delivery_job")
        if (holdSeconds > 0) Thread.sleep(holdSeconds * 1000)
        call(backend, token, "PATCH", "delivery_jobs/" + job.get("id").asString, """{"event":"complete"}""")
        return job
    }

    /** One API call as the signed-in driver; fails on an error answer. */
    fun call(backend: BackendServer, token: String, method: String, path: String, json: String = "{}"): JsonElement {
        val body = if (method == "GET") null else RequestBody.create(MediaType.get("application/json"), json)
        val request = Request.Builder().url(backend.apiUrl() + path).header("Authorization", "Bearer $token")
            .method(method, body).build()
        return client.newCall(request).execute().use {
            val text = it.body()!!.string()
            check(it.isSuccessful) { "$method $path: ${it.code()} $text" }
            JsonParser.parseString(text)
        }
    }
}
