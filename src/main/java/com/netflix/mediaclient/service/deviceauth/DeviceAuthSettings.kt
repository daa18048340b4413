package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.mediaclient.util.PreferenceUtils

/**
 * The device-auth settings kept in preferences for one context.
 */
class DeviceAuthSettings private constructor(private val context: Context) {
    /**
     * The stored stack value, or the [EdgeStack.PROD] value when none is stored.
     */
    fun currentApiStack(): Int = PreferenceUtils.getInt(context, API_STACK_PREFERENCE, EdgeStack.PROD.value)

    companion object {
        private const val API_STACK_PREFERENCE = "api_stack_preference"

        @JvmStatic
        fun forContext(context: Context): DeviceAuthSettings = DeviceAuthSettings(context.applicationContext ?: context)
    }
}
