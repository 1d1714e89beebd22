/*
 * Persists driver session data in a private SharedPreferences file, with strings and booleans
 * stored directly and model objects stored as Gson JSON. The string and object properties keep an
 * in-memory copy, and each setter writes through to storage with an asynchronous apply.
 * deniedLocation has no copy and reads storage on every access. Setting driver also copies its
 * token into authToken, so both preferences stay in step.
 */
package com.galbetix.driver.common.storage

import android.content.Context
import android.content.SharedPreferences

import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.model.Vehicle
import com.google.gson.Gson

class JsonCache(private val context: Context, private val gson: Gson) {

    companion object {
        const val SHARED_PREF_NAME = "com.galbetix.driver"

        const val PREF_KEY_AUTH_TOKEN = "ct_driver_auth_token"
        const val PREF_KEY_DRIVER = "ct_driver"
        const val PREF_KEY_CURRENT_VEHICLE = "ct_current_vehicle"
        const val PREF_KEY_DENIED_LOCATION = "denied_location"
        const val PREF_KEY_REFERRAL_CODE = "ct_referral_code"
    }

    /**
     * Initialised from storage, where an absent key yields an empty string rather than null.
     */
    var authToken: String = read(PREF_KEY_AUTH_TOKEN)
        set(value) {
            field = value
            storeString(value, PREF_KEY_AUTH_TOKEN)
        }

    var referralCode: String = read(PREF_KEY_REFERRAL_CODE)
        set(value) {
            field = value
            storeString(value, PREF_KEY_REFERRAL_CODE)
        }

    var deniedLocation: Boolean
        get() = readBoolean(PREF_KEY_DENIED_LOCATION)
        set(value) = storeBoolean(value, PREF_KEY_DENIED_LOCATION)

    var driver: Driver? = null
        set(value) {
            field = value
            store(value, PREF_KEY_DRIVER)
            // A null driver or a null token leaves the stored auth token unchanged, so clearing
            // the driver does not clear authToken.
            field?.token?.let {
                authToken = it
            }
        }

    var currentVehicle: Vehicle? = null
        set(value) {
            field = value
            store(value, PREF_KEY_CURRENT_VEHICLE)
        }

    /**
     * An empty stored string makes Gson return null, so a missing entry is restored as null and
     * its setter removes the key again.
     */
    init {
        // Restored through the setters so they are written back and the token is picked up
        driver = gson.fromJson(read(PREF_KEY_DRIVER), Driver::class.java)
        currentVehicle = gson.fromJson(read(PREF_KEY_CURRENT_VEHICLE), Vehicle::class.java)
    }

    /**
     * Looked up again on each access rather than held in a field.
     */
    private val storage: SharedPreferences
        get() = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    private fun store(data: Any?, key: String) {
        if (data != null) {
            storeString(gson.toJson(data), key)
        } else {
            delete(key)
        }
    }

    private fun storeString(string: String, key: String) {
        storage.edit().putString(key, string).apply()
    }

    private fun storeBoolean(value: Boolean, key: String) {
        storage.edit().putBoolean(key, value).apply()
    }

    private fun read(key: String): String {
        return storage.getString(key, "") ?: ""
    }

    private fun readBoolean(key: String): Boolean {
        return storage.getBoolean(key, false)
    }

    private fun delete(key: String) {
        storage.edit().remove(key).apply()
    }
}
