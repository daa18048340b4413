/*
 * Reads two messaging switches from the app manifest's meta-data and lets debuggable builds
 * override each one through a stored string preference. Auto push consent counts as disabled
 * whenever easy mode is off, so that check comes before its own override or manifest value is
 * read.
 */
package com.netflix.fcm

import android.content.pm.PackageManager
import android.os.Bundle
import com.netflix.games.ApplicationHolder
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.PreferenceUtils

object MessagingFlags {

    private const val LOG_TAG = "nf_MessagingOnboardingFlags"

    /**
     * Loaded once on first access and kept for the life of the object. A manifest without
     * meta-data yields an empty Bundle, so every lookup falls back to false.
     */
    private val metadata: Bundle by lazy {
        val app = ApplicationHolder.getApplication().packageManager.getApplicationInfo(
            ApplicationHolder.getApplication().packageName,
            PackageManager.GET_META_DATA
        )

        app.metaData ?: Bundle()
    }

    val isEasyModeEnabled: Boolean
        get() {
            if (DebugUtils.isDebuggable(ApplicationHolder.getApplication())) {
                // Only the exact strings "true" or "false" take effect, since
                // toBooleanStrictOrNull returns null otherwise. For example, "TRUE" or "1" fall
                // through to the manifest value.
                PreferenceUtils.getString(ApplicationHolder.getApplication(), "automation_ngpEnableMessagingEasyMode", null)
                    ?.let(String::toBooleanStrictOrNull)
                    ?.let { override ->
                        Log.w(LOG_TAG, "Messaging easy mode test override enabled: $override")
                        return override
                    }
            }

            return metadata.getBoolean("com.netflix.nfgsdk.ngpEnableMessagingEasyMode", false)
                .also { Log.v(LOG_TAG, "Messaging easy mode enabled in manifest: $it") }
        }

    val isAutoPushConsentDisabled: Boolean
        get() {
            // With easy mode off this returns true, whatever the test override or manifest key
            // below says.
            if (!isEasyModeEnabled) {
                Log.w(LOG_TAG, "Messaging auto push consent disabled because easy mode is not enabled")
                return true
            }

            if (DebugUtils.isDebuggable(ApplicationHolder.getApplication())) {
                PreferenceUtils.getString(ApplicationHolder.getApplication(), "automation_ngpDisableAutoPushConsent", null)
                    ?.let(String::toBooleanStrictOrNull)
                    ?.let {
                        Log.w(LOG_TAG, "Messaging test override for auto push consent disabled: $it")
                        return it
                    }
            }

            // Default false leaves auto push consent enabled unless the manifest sets the key.
            return metadata.getBoolean("com.netflix.nfgsdk.ngpDisableAutoPushConsent", false)
                .also { Log.v(LOG_TAG, "Messaging auto push consent disabled in manifest: $it") }
        }
}
