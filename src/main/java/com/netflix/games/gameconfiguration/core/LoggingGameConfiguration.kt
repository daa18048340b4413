package com.netflix.games.gameconfiguration.core

import com.netflix.games.gameconfiguration.GameConfigurationApi
import com.netflix.games.gameconfiguration.client.GameConfigurationClientImpl
import com.netflix.games.logging.GameLogger

/** The game configuration API as the factory builds it: the client over the core, logging its results. */
@Suppress("FunctionName")
fun LoggingGameConfiguration(core: GameConfigurationCore, gameLogger: GameLogger): GameConfigurationApi =
    GameConfigurationClientImpl(core, gameLogger)
