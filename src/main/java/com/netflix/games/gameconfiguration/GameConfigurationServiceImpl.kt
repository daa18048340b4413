/*
 * Fetches the game configuration from the SDK config agent for a caller-supplied custom context
 * and returns a NetflixResult holding either the configuration string or an error code.
 * fetchConfiguration first checks platform and agent readiness, then validates the context against
 * size limits, and only then calls the agent. Every call is tagged with a random trace key and
 * timed with TimeSource.clock, and the metrics object hears start before any exit. Early
 * rejections are reported through recordEnd, while outcomes of the actual fetch are reported
 * through recordResult.
 */
package com.netflix.games.gameconfiguration

import com.netflix.games.NetflixResult
import com.netflix.games.gameconfiguration.core.GameConfigurationCore
import com.netflix.games.gameconfiguration.metrics.ConfigMetrics
import com.netflix.games.gameconfiguration.metrics.DefaultConfigMetrics
import com.netflix.games.internal.TimeSource
import com.netflix.games.logging.GameLogger
import com.netflix.games.logging.ServiceLogger
import com.netflix.games.session.Session
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import java.util.UUID

/**
 * Implementation of [GameConfigurationCore] that fetches the game configuration from the SDK.
 */
internal class GameConfigurationServiceImpl(
    private val configAgent: SdkConfigAgent,
    private val session: Session,
    override val gameLogger: GameLogger,
    override val tag: String = "nf_GameConfigurationServiceImpl",
    private val metrics: ConfigMetrics = DefaultConfigMetrics(session),
) : ServiceLogger, GameConfigurationCore {

    /**
     * Error codes produced here are -2 for an uninitialized platform or an IllegalStateException
     * from the agent, -10 for a context over its limits, -8 when the agent returns null, and -1
     * for any other exception.
     */
    override suspend fun fetchConfiguration(customContext: Map<String, String>): NetflixResult<String> {
        val operationStart = TimeSource.clock.now()
        val traceKey = UUID.randomUUID().toString()
        // The same trace key is passed to the closing metrics call, so start and end can be
        // matched.
        metrics.start(traceKey)

        // Check isReady before accessing getConfiguration
        val platform = NetflixPlatformProvider.netflixPlatformProperty

        // All three conditions must hold before getConfiguration is reached, and a null or unset
        // platform or an agent that is not ready yields code -2.
        if (platform == null || !platform.isSet || !configAgent.isReady()) {
            val errorResult = NetflixResult.withError<String>(
                code = -2,
                message = "Platform is not initialized",
            )
            metrics.recordEnd(errorResult, TimeSource.clock.now() - operationStart, traceKey)
            return errorResult
        }

        // Limits: at most 100 key-value pairs, each key and value at most 1024 bytes (UTF-8)
        var validationError: NetflixResult<String>? = null

        // Check total number of pairs
        if (customContext.size > 100) {
            Log.error(
                "nf_GameConfigurationServiceImpl",
                "Custom context exceeds maximum pairs: ${customContext.size} > 100",
            )
            validationError = NetflixResult.withError(
                -10,
                "Custom context exceeds maximum of 100 key-value pairs",
            )
        } else {
            // Check each key-value pair size
            for ((key, value) in customContext) {
                // Sizes are counted in UTF-8 bytes, not characters, so a key of 600 'é' characters
                // is 1200 bytes and is rejected although it has only 600 characters.
                val keyBytes = key.toByteArray(Charsets.UTF_8)
                if (keyBytes.size > 1024) {
                    Log.error(
                        "nf_GameConfigurationServiceImpl",
                        "Custom context key exceeds size limit: ${keyBytes.size} > 1024",
                    )
                    validationError = NetflixResult.withError(
                        -10,
                        "Custom context key '$key' exceeds maximum size of 1024 bytes",
                    )
                    // Only the first offending pair is reported, and the remaining pairs are not
                    // checked.
                    break
                }

                val valueBytes = value.toByteArray(Charsets.UTF_8)
                if (valueBytes.size > 1024) {
                    Log.error(
                        "nf_GameConfigurationServiceImpl",
                        "Custom context value exceeds size limit: ${valueBytes.size} > 1024",
                    )
                    validationError = NetflixResult.withError(
                        -10,
                        "Custom context value for key '$key' exceeds maximum size of 1024 bytes",
                    )
                    break
                }
            }
        }

        // A validation failure returns before the agent is called, so an over-limit context never
        // reaches it.
        if (validationError != null) {
            metrics.recordEnd(validationError, TimeSource.clock.now() - operationStart, traceKey)
            return validationError
        }

        val result = try {
            val config = configAgent.getConfiguration(customContext)
            Log.d("nf_GameConfigurationServiceImpl", "result: $config")

            if (config != null) {
                NetflixResult.withData(config)
            } else {
                NetflixResult.withError<String>(
                    code = -8,
                    message = "Configuration not available",
                )
            }
        } catch (e: Exception) {
            logError("Failed ${e.message}")
            // An IllegalStateException maps to -2, the same code as the uninitialized-platform
            // check, while other exceptions become -1, and both carry the exception message.
            if (e is IllegalStateException) {
                NetflixResult.withError<String>(
                    code = -2,
                    message = e.message,
                )
            } else {
                NetflixResult.withError<String>(
                    code = -1,
                    message = e.message,
                )
            }
        }
        val duration = TimeSource.clock.now() - operationStart
        metrics.recordResult(result, duration, traceKey)
        return result
    }

    companion object
}
