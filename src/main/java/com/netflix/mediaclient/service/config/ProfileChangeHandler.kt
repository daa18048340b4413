/*
 * Triggers an SDK config fetch tagged with the ProfileChange source.
 */
package com.netflix.mediaclient.service.config

internal class ProfileChangeHandler(
    private val metrics: ConfigAgent,
) {
    suspend fun handle() {
        metrics.fetchSdkConfig(SdkConfigSource.ProfileChange)
    }
}
