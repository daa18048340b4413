package com.netflix.games.gameconfiguration

import com.netflix.games.Callback

interface GameConfigurationApi {
    /**
     * Answers with the player's experiment configuration for the given keys, as JSON text.
     */
    fun getExperimentationPlayerConfig(configKeys: Map<String, String>, callback: Callback<String>)
}
