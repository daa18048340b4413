package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log

/** Why the SDK config is fetched again. */
enum class ConfigRefreshReason {
    Foreground,
}

/** Fetches the SDK config again, as a refresh ([ConfigRefresher]: the config, then the user agent it follows and the agent's status). */
suspend fun SdkConfigAgent.refreshConfig(reason: ConfigRefreshReason) {
    Log.debug("nf_config", "refreshConfig $reason")
    (this as? ConfigAgent)?.let { ConfigRefresher(it).refresh() }
}
