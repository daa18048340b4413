/*
 * Looks up the current profile GUID on the agent's user agent and asks the experimentation client
 * for that profile's player config, sending the fixed params map.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log

/**
 * Fetches experimentation player config from the backend.
 */
internal class ExperimentationConfigFetcher(
    private val metrics: ConfigAgent,
    private val params: Map<String, String>,
) {
    suspend fun fetch(): String? {
        val currentProfileGuid = metrics.userAgent.currentProfileGuid
            ?: run {
                Log.e("nf_config_agent", "Cannot fetch experimentation player config: no profile selected")
                // This return leaves fetch itself, so the client is never called without a
                // selected profile.
                return null
            }
        return metrics.experimentationConfigClient.fetchPlayerConfig(
            currentProfileGuid,
            params,
        )
    }
}
