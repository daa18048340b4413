package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery

/** Applies a (debug) config override to a fetched config: each part the override sets wins. */
internal object SdkConfigOverrides {
    fun merge(override: SdkConfigQuery.Config, fetched: SdkConfigQuery.Config) =
        SdkConfigQuery.Config(
            override.socialSettings ?: fetched.socialSettings,
            override.featureConfig ?: fetched.featureConfig,
            override.gameMode ?: fetched.gameMode,
        )
}
