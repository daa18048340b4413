package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.SdkConfigData

/**
 * Completes a config read back from preferences: Gson leaves the fields missing from the JSON null
 * whatever their declared type, so each missing part is taken from the defaults.
 */
internal object ConfigMerger {
    private fun <T> orDefault(value: T?, default: T): T = value ?: default

    fun mergeWithDefaults(config: SdkConfigData.Config, defaults: SdkConfigData.Config) =
        SdkConfigData.Config(
            orDefault(config.requestSettings, defaults.requestSettings),
            orDefault(config.limits, defaults.limits),
            orDefault(config.accountMenuMode, defaults.accountMenuMode),
            orDefault(config.accessMode, defaults.accessMode),
            config.isEnabled,
            config.flag2,
            config.flag3,
            config.flag4,
            orDefault(config.featureToggles, defaults.featureToggles),
            orDefault(config.cancellationMode, defaults.cancellationMode),
            orDefault(config.featureFlags, defaults.featureFlags),
            config.extraSettings ?: defaults.extraSettings,
            orDefault(config.tokenType, defaults.tokenType),
        )
}
