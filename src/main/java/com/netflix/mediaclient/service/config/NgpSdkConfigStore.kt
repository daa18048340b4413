/*
 * Keeps the SDK config in memory, backed by a JSON string stored in preferences under
 * "ngpSdkConfig". The first getConfig call loads that string, parses it and passes it to
 * ConfigMerger.mergeWithDefaults with DEFAULT_CONFIG, using DEFAULT_CONFIG instead when nothing
 * usable is stored. saveConfig only writes preferences, so a saved config reaches the in-memory
 * copy only through a later refresh or refreshPartial. Each refresh copies a fixed set of fields
 * onto the current copy and leaves the rest unchanged. Parse and serialization failures go through
 * logError.
 */
package com.netflix.mediaclient.service.config

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.JsonCodecProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigData
import com.netflix.nfgsdk.internal.graphql.data.type.AccessMode
import com.netflix.nfgsdk.internal.graphql.data.type.AccountMenuMode
import com.netflix.nfgsdk.internal.graphql.data.type.CancellationMode
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureArea
import com.netflix.nfgsdk.internal.graphql.data.type.RequestPriority
import com.netflix.nfgsdk.internal.graphql.data.type.TokenType

/**
 * Loads the SDK config from preferences, stores it there and keeps the current one in memory.
 */
class NgpSdkConfigStore(
    private val context: Context
) {
    companion object {
        /**
         * Returned as is when the stored string is missing, empty or fails to load, and passed as
         * the defaults argument to ConfigMerger.mergeWithDefaults.
         */
        private val DEFAULT_CONFIG = SdkConfigData.Config(
            SdkConfigData.RequestSettings(
                false,
                false,
                false,
                emptyList(),
                SdkConfigData.RetrySettings(60, 10, 10),
                60,
                RequestPriority.COPY
            ),
            SdkConfigData.Limits(100, 0, 0, 0, 0, 0),
            AccountMenuMode.OFFLINE_MENU,
            AccessMode.NONE,
            false,
            false,
            true,
            true,
            SdkConfigData.FeatureToggles(
                listOf(
                    SdkConfigData.FeatureToggle(FeatureArea.SOCIAL, false)
                )
            ),
            CancellationMode.NONE,
            SdkConfigData.FeatureFlags(
                SdkConfigData.FirstFeatureFlag(false),
                SdkConfigData.SecondFeatureFlag(false),
                SdkConfigData.ThirdFeatureFlag(false),
                SdkConfigData.FourthFeatureFlag(false)
            ),
            null,
            TokenType.UNKNOWN__
        )

        /**
         * Logs under the config tag and also sends an ErrorOccurred event of type config with the
         * CONFIG_EXCEPTION code, the stack trace and the message, tagged with the current game
         * session id and SDK type.
         */
        fun logError(msg: String, e: Exception) {
            Log.e("nf_config_runtime", msg, e)
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.config,
                    null,
                    ErrorDetails(
                        "CONFIG_EXCEPTION",
                        StatusCode.CONFIG_EXCEPTION.getValue().toString(),
                        false,
                        Log.getStackTraceString(e),
                        arrayOf(msg)
                    ),
                    NetflixPlatformProvider.gamePlaySessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )
        }
    }

    /**
     * Stays unset until the first getConfig call, or a refresh (which calls getConfig), assigns
     * it.
     */
    private lateinit var cachedConfig: SdkConfigData.Config

    private fun loadConfigFromPrefs(): SdkConfigData.Config {
        val configString = PreferenceUtils.getStringPref(context, "ngpSdkConfig", null)
        // An absent or empty string skips parsing and falls through to DEFAULT_CONFIG without
        // reporting an error.
        if (!configString.isNullOrEmpty()) {
            Log.d("nf_config_runtime", "loadConfigsFromPref configString $configString")
            try {
                val configProto = JsonCodecProvider.getGson().fromJson(configString, SdkConfigData.Config::class.java)
                return ConfigMerger.mergeWithDefaults(configProto, DEFAULT_CONFIG)
            } catch (e: Exception) {
                // The bad string stays in preferences, so every later load parses it again, fails
                // again and reports again.
                logError("loadConfigsFromPref failed $configString", e)
            }
        }
        return DEFAULT_CONFIG
    }

    /**
     * Calls getConfig first so there is a current copy to update; on the very first call this
     * reads preferences twice. Only the nine named fields are replaced, so limits and the unnamed
     * boolean fields keep their in-memory values even when the stored config differs.
     */
    fun refresh() {
        val config = loadConfigFromPrefs()
        val currentConfig = getConfig()
        cachedConfig = currentConfig.copy(
            requestSettings = config.requestSettings,
            accountMenuMode = config.accountMenuMode,
            accessMode = config.accessMode,
            isEnabled = config.isEnabled,
            featureToggles = config.featureToggles,
            cancellationMode = config.cancellationMode,
            featureFlags = config.featureFlags,
            extraSettings = config.extraSettings,
            tokenType = config.tokenType
        )
    }

    /**
     * Replaces only five fields; requestSettings, isEnabled, extraSettings and tokenType keep
     * their in-memory values, unlike in refresh.
     */
    fun refreshPartial() {
        val config = loadConfigFromPrefs()
        val currentConfig = getConfig()
        cachedConfig = currentConfig.copy(
            accountMenuMode = config.accountMenuMode,
            accessMode = config.accessMode,
            featureToggles = config.featureToggles,
            cancellationMode = config.cancellationMode,
            featureFlags = config.featureFlags
        )
    }

    fun getConfig(): SdkConfigData.Config {
        // After the first load this never reads preferences again; only refresh and refreshPartial
        // update the copy.
        if (::cachedConfig.isInitialized) {
            return cachedConfig
        }
        cachedConfig = loadConfigFromPrefs()
        return cachedConfig
    }

    /**
     * A null config is ignored. Saving does not change cachedConfig, so getConfig keeps returning
     * the old values until refresh or refreshPartial runs.
     */
    fun saveConfig(config: SdkConfigData.Config?) {
        if (config == null) {
            return
        }
        try {
            val configString = JsonCodecProvider.getGson().toJson(config)
            Log.d("nf_config_runtime", "storeConfigsToPref configString $configString")
            PreferenceUtils.putStringPref(context, "ngpSdkConfig", configString)
        } catch (e: Exception) {
            logError("storeConfigsToPref toJson failed $config", e)
        }
    }
}
