package com.netflix.mediaclient.service.config

/** The call form the config agent's experimentation fetch uses on [ExperimentConfigCache]. */
internal suspend fun ExperimentConfigCache.fetchPlayerConfig(profileId: String, params: Map<String, String>): String? =
    getConfig(profileId, params)
