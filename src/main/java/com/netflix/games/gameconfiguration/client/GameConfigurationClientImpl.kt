/*
 * Turns a callback-style request for experimentation player config into a coroutine. The fetch
 * runs on the class's own coroutine context, which defaults to Dispatchers.IO. Its result goes
 * through logResult, and the value logResult returns, not the raw fetch result, is passed to the
 * callback on the main thread. Each call starts its own coroutine and shares only the injected
 * repository and logger.
 */
package com.netflix.games.gameconfiguration.client

import com.netflix.games.Callback
import com.netflix.games.gameconfiguration.GameConfigurationApi
import com.netflix.games.logging.GameLogger
import com.netflix.games.logging.MetricsLogging

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameConfigurationClientImpl (
    private val player: PlayerConfigRepository,
    override val metricsAgent: GameLogger,
    override val TAG: String = "nf_GameConfigurationClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : MetricsLogging, GameConfigurationApi, CoroutineScope {

    override fun getExperimentationPlayerConfig(
        configKeys: Map<String, String>,
        callback: Callback<String>,
    ) {
        // Fetch on this scope's context, then deliver the result on the main thread.
        launch {
            val result = player.fetchPlayerConfig(configKeys)
            val metricsResult = logResult(result)
            withContext(Dispatchers.Main) {
                callback.onResult(metricsResult)
            }
        }
    }

    companion object

}
