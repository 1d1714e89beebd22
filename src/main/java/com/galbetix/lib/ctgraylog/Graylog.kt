package com.galbetix.lib.ctgraylog

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Sends log lines to Graylog as GELF 1.1 JSON, posted over HTTP to [Config.url].
 */
object Graylog {

    /**
     * Set by the application at start-up; customContext is replaced before each line is sent.
     */
    object Config {
        var buildNumber: Int = 0
        var buildVersion: String = ""
        var facility: String = ""
        var url: String = ""
        /** Each entry is sent as an additional field named "_" + key. */
        var customContext: MutableMap<String, Any> = mutableMapOf()
    }

    private val client = OkHttpClient()
    private val gson = Gson()
    private val json = MediaType.get("application/json; charset=utf-8")
    private var host = ""

    fun init(context: Context) {
        host = context.packageName
    }

    /**
     * Posts asynchronously and never throws on a failed send: logging through Timber here would
     * come straight back to this object.
     */
    fun log(message: String, priority: Int) {
        val gelf = mutableMapOf<String, Any>(
            "version" to "1.1",
            "host" to host,
            "short_message" to message,
            "level" to priority.gelfLevel(),
            "timestamp" to System.currentTimeMillis() / 1000.0,
            "_facility" to Config.facility,
            "_build_number" to Config.buildNumber,
            "_build_version" to Config.buildVersion
        )
        Config.customContext.forEach { (key, value) -> gelf["_$key"] = value }

        val request = Request.Builder()
            .url(Config.url)
            .post(RequestBody.create(json, gson.toJson(gelf)))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }
}

/**
 * Maps an Android log priority to the level sent to Graylog; unknown priorities map to 5.
 */
private fun Int.gelfLevel(): Int = when (this) {
    // Graylog levels here follow syslog severities, falling as severity rises, with 7 for debug;
    // verbose and unknown priorities fall to 5.
    Log.DEBUG -> 7
    Log.INFO -> 6
    Log.WARN -> 4
    Log.ERROR -> 3
    else -> 5
}
