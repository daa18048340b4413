/*
 * Supplies fixed MSL app boot settings: boot over HTTP is reported unsupported, the boot key
 * depends on whether the device category is TEST, and failures are retried 3 times with a 1000 ms
 * delay.
 */
package com.netflix.mediaclient.service.msl

import android.content.Context
import com.netflix.mediaclient.service.deviceauth.DeviceCategory
import com.netflix.mediaclient.service.deviceauth.DeviceCategoryManager
import com.netflix.msl.client.c.MslBootKeys
import com.netflix.msl.client.c.AppBootConfig

class AppBootConfigImpl(private val context: Context) : AppBootConfig {
    override fun isAppbootOverHttpSupported(): Boolean = false
    fun isAppbootOverHttpsSupported(): Boolean = true
    override fun getMslBootKeys(): MslBootKeys {
        return MslBootKeys(
            MslConstants.getMslAppBootEccKey(isTest())
        )
    }

    override fun getNumberOfRetriesOnFailure(): Int = APPBOOT_NUM_RETRIES

    override fun getDelayOnAppBootRetriesInMs(): Int = APPBOOT_RETRY_DELAY_MS

    /**
     * The category is read on every call, so key selection follows the current category.
     */
    private fun isTest(): Boolean = (DeviceCategoryManager.getDeviceCategory(context) == DeviceCategory.TEST)
    companion object {
        private const val APPBOOT_NUM_RETRIES = 3
        // This is the delay between retries, in milliseconds.
        private const val APPBOOT_RETRY_DELAY_MS = 1000
    }
}
