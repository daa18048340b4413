/*
 * Keeps one process-wide record of whether a registered guest is mid-registration. The record
 * lives in memory and is mirrored as a small JSON object in a string preference. initialize reads
 * the preference into memory, update writes a new record through store, and clear drops both
 * copies. getRegisteredGuestAccountData reads only memory, so it returns null until initialize or
 * update has set a record, even when the preference already holds one.
 */
package com.netflix.mediaclient.service.user

import android.content.Context

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils

import org.json.JSONException
import org.json.JSONObject

class RegisteredGuestAccountDataManager {
    private val logTag = "nf_registeredGuestAccountDataManager"
    private val preferenceKey = "useragent_registered_guest_account_data"
    private val registrationKey = "isInRegistrationProcess"

    /**
     * The in-memory record; null means there is none, and update also uses that to decide whether
     * to ignore a false state.
     */
    private var metrics: RegisteredGuestAccountData? = null
    private var inRegistrationProcess: Boolean = false

    companion object {
        @Volatile
        private var instance: RegisteredGuestAccountDataManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two racing threads from each building one.
         */
        fun getInstance(): RegisteredGuestAccountDataManager = instance ?: synchronized(this) {
            instance ?: RegisteredGuestAccountDataManager().also { instance = it }
        }
    }

    private fun loadFromPreferences(context: Context): RegisteredGuestAccountData? {
        val jsonData = PreferenceUtils.getStringPref(context, preferenceKey, null)
        if (StringUtils.isEmpty(jsonData)) {
            Log.d(logTag, "No registeredGuestAccountDataJson found in preferences")
            return null
        }

        return try {
            val json = JSONObject(jsonData)
            // A stored object without this key falls back to the current value of the
            // inRegistrationProcess field.
            val isInRegistrationProcess = json.optBoolean(registrationKey, inRegistrationProcess)
            RegisteredGuestAccountData(isInRegistrationProcess).apply {
                // Loading also replaces the in-memory record; initialize then assigns the same
                // value again.
                metrics = this
                Log.d(logTag, "Loaded registered guest account data from preferences: $this")
            }
        } catch (e: JSONException) {
            Log.e(logTag, "Failed to parse registered guest account data from preferences", e)
            null
        }
    }

    private fun store(context: Context, collector: RegisteredGuestAccountData): Boolean {
        return try {
            // Memory is updated before the JSON is built and written, so the in-memory record
            // changes even when this returns false.
            metrics = collector
            val json = JSONObject().apply {
                put(registrationKey, collector.isInRegistrationProcess)
            }
            // The whole preference is overwritten with a single-key object, for example
            // {"isInRegistrationProcess":true}.
            PreferenceUtils.putStringPref(context, preferenceKey, json.toString())
            Log.d(logTag, "Registered Guest account data stored successfully $metrics")
            true
        } catch (e: JSONException) {
            Log.e(logTag, "Failed to store guest account data", e)
            false
        }
    }

    fun getRegisteredGuestAccountData(): RegisteredGuestAccountData? = metrics

    fun clear(context: Context) {
        metrics = null
        // With the key removed, a later initialize loads nothing and leaves metrics null.
        PreferenceUtils.removePref(context, preferenceKey)
        Log.d(logTag, "Registered Guest account data cleared from preferences")
    }

    /**
     * Updates the registered guest account data with the provided registration process state.
     * If no data exists and isInRegistrationProcess is true, creates and stores new data.
     * If data exists, stores new data carrying the given state.
     * Otherwise the request is ignored.
     */
    fun update(context: Context, isInRegistrationProcess: Boolean) {
        // With no record, true creates and stores one and false stores nothing. With an existing
        // record, it is replaced by one carrying the given value, true or false.
        when {
            metrics == null && isInRegistrationProcess -> {
                metrics = RegisteredGuestAccountData(isInRegistrationProcess).also {store(context, it) }
                Log.d(logTag, "Created new registered guest account data with registration process state: $isInRegistrationProcess")
            }

            metrics != null -> {
                val newData = RegisteredGuestAccountData.create(isInRegistrationProcess)
                store(context, newData)
                Log.d(logTag, "Updated registered guest account data with registration process state: $isInRegistrationProcess")
            }

            else -> {
                Log.d(logTag, "ignoring the request to store registered guest account data : isInRegistrationProcess")
            }
        }
    }

    /**
     * Initializes the registered guest account data by loading it from preferences.
     * If no data exists in preferences, metrics will remain null.
     */
    fun initialize(context: Context) {
        val loadedMetrics = loadFromPreferences(context)
        if (loadedMetrics != null) {
            Log.d(logTag, "Initialized registered guest account data from preferences: $loadedMetrics")
        } else {
            Log.d(logTag, "No registered guest account data to initialize")
        }
        // Assigned after loading, so a missing or unparsable preference resets metrics to null
        // instead of keeping an earlier value.
        metrics = loadedMetrics
    }
}
