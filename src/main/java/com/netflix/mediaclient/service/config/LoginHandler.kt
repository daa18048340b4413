/*
 * Triggers an SDK config fetch tagged with the Login source.
 */
package com.netflix.mediaclient.service.config

internal class LoginHandler(
    private val metrics: ConfigAgent,
) {
    suspend fun handle() = metrics.fetchSdkConfig(SdkConfigSource.Login)
}
