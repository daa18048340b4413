/*
 * Drives one SDK config refresh for a given source. It prepares the agent, runs the config request
 * and, in debug builds, merges a JSON override from preferences. It then stores the config, syncs
 * preferences, lets the agent apply it and finally emits it on the agent's config flow. Because
 * the steps run in this order, the stored value is already updated when applySdkConfig,
 * onSdkConfigChanged and flow collectors run.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.JsonCodecProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import com.netflix.nfgsdk.internal.request.SdkConfigRequest
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the SDK Config from the backend (GraphQL), applies an override stored in preferences when enabled, and
 * publishes the result.
 */
internal class SdkConfigFetcher(
    private val source: SdkConfigSource,
    private val metrics: ConfigAgent,
) {
    suspend fun fetch() {
        try {
            Log.d("nf_config_agent", "Starting to fetch SDK Config source: ${source.describe()}")

            metrics.prepareSdkConfigFetch()
            var configOverrides =
                SdkConfigRequest(
                    metrics.sdkConfigQueryParams,
                    metrics.graphQLRepository,
                ).execute()

            if (DebugUtils.isDebugBuild()) {
                PreferenceUtils.getString(metrics.context, "override_ngpSdkConfig", null)
                    ?.let {
                        try {
                            val cachedConfigOverrides: SdkConfigQuery.Config =
                                JsonCodecProvider.getGson().fromJson(
                                    it,
                                    SdkConfigQuery.Config::class.java,
                                )
                            configOverrides =
                                SdkConfigOverrides.merge(
                                    cachedConfigOverrides,
                                    configOverrides,
                                )
                        } catch (e: Exception) {
                            // A malformed override is only logged, and the fetched config is still
                            // stored and emitted without it.
                            Log.e(
                                "nf_config_agent",
                                e,
                                "Failed to parse override nfgSdkConfig from preferences",
                            )
                        }
                    }
            }

            metrics.sdkConfigStore.set(configOverrides)
            PreferenceUtils.sync(metrics.context)

            metrics.applySdkConfig(source)
            metrics.onSdkConfigChanged()

            metrics.sdkConfigFlow.emit(configOverrides)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels. Every other failure is
            // logged and swallowed, so the steps after the failing one are skipped.
            throw e
        } catch (e: Exception) {
            ErrorLogger.logError("Failed to fetch SDK Config", e)
        }
    }
}
