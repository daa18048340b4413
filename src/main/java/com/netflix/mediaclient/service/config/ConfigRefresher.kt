package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.android.app.Status

internal class ConfigRefresher(
    private val metrics: ConfigAgent,
) {
    suspend fun refresh() {
        // Fetch the new config before anything that uses it
        metrics.fetchSdkConfig(SdkConfigSource.Refresh)

        // These run only after the suspending fetch above returns.
        metrics.updateUserAgent(metrics.userAgent)
        metrics.reportStatus(metrics.toStatus(metrics.initResult) as Status)
    }
}
