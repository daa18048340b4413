package com.netflix.games.internal

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.startup.Initializer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.SdkEnvironment

/**
 * Disables logging when the app's manifest metadata asks for it.
 */
class LogConfigInitializer : Initializer<Unit?> {
    override fun create(context: Context) {
        configure(context)
    }

    /**
     * No dependencies, so startup can run it ahead of NetflixSdkInitializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList()
    }

    companion object {
        /**
         * Applies log settings based on [PackageManager.getApplicationInfo] metadata.
         * Logging is also disabled when the package cannot be found.
         */
        @JvmStatic fun configure(context: Context) {
            try {
                // GET_META_DATA is required; without it metaData is null and the flag is never
                // seen.
                val applicationInfo: ApplicationInfo = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val bundle = applicationInfo.metaData

                // A missing bundle or missing flag leaves logging on; only an explicit true
                // disables it.
                if (bundle != null && bundle.getBoolean("com.netflix.nfgsdk.ngpDisableLogs", false)) {
                    Log.disable()
                    SdkEnvironment.disableLogs()
                }
            } catch (ex: PackageManager.NameNotFoundException) {
                // If the app's own package cannot be found, logging is turned off in both places.
                ex.printStackTrace()
                Log.disable()
                SdkEnvironment.disableLogs()
            }
        }
    }
}
