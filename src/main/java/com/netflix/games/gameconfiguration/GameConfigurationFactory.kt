/*
 * Assembles the game-configuration API by building GameConfigurationServiceImpl from the config
 * agent, session and logger, then wrapping it in LoggingGameConfiguration with the same logger.
 */
package com.netflix.games.gameconfiguration

import com.netflix.games.gameconfiguration.core.LoggingGameConfiguration
import com.netflix.games.logging.GameLogger
import com.netflix.games.session.Session
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * Composition root for [GameConfigurationApi].
 */
internal object GameConfigurationFactory {

    fun create(
        configAgent: SdkConfigAgent,
        session: Session,
        gameLogger: GameLogger
    ): GameConfigurationApi {
        val core = GameConfigurationServiceImpl(
            configAgent = configAgent,
            session = session,
            gameLogger = gameLogger
        )
        // Callers receive the wrapper, never the bare core.
        return LoggingGameConfiguration(core, gameLogger)
    }
}
