/*
 * Records deep-link analytics events through a ClLogger. Each link creation and each context
 * lookup is logged once when it starts and once when it ends. Start events carry the request id
 * and the inputs. End events carry the same request id, a correlation id, the duration and a
 * status string derived from the NetflixResult. Every event reads the current game play session id
 * and SDK type from NetflixPlatformProvider at the moment it is logged, so neither value is
 * cached. The deprecated path instead pushes the URL into the static Logger context.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.cl.model.event.discrete.game.mobile.CreateDeepLinkEnd
import com.netflix.cl.model.event.discrete.game.mobile.CreateDeepLinkStart
import com.netflix.cl.model.event.discrete.game.mobile.GetDeepLinkContextEnd
import com.netflix.cl.model.event.discrete.game.mobile.GetDeepLinkContextStart
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.messaging.deeplinks.errors.CreateDeepLinkErrors
import com.netflix.games.messaging.deeplinks.errors.DeepLinkContextErrors
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.net.URL
import java.util.Base64

/**
 * The constructor that takes a logger is private, so outside callers always get a DefaultClLogger
 * through the no-argument constructor.
 */
class ClDeepLinkMetrics private constructor(
    private val logger: ClLogger
) : DeepLinkMetrics {

    /**
     * Uses [DefaultClLogger].
     */
    constructor() : this(DefaultClLogger())

    /**
     * Legacy deep link input logging.
     */
    @Deprecated("Use logCreateDeepLinkStarted/Ended and logGetDeepLinkContextStarted/Ended")
    override fun logDeepLink(url: String) {
        // Adds context on the static Logger rather than sending an event through the injected
        // ClLogger, so it bypasses that logger entirely.
        Logger.addContext(DeepLinkInput(false, url, 1.0))
    }

    // ---- Start Methods ----

    override fun logCreateDeepLinkStarted(
        config: DeepLinkConfig,
        requestId: String
    ) {
        // A null payload yields null here and is then logged as an empty string. For example, the
        // bytes 1, 2, 3 encode as "AQID".
        val payloadBase64 = config.payload?.let {
            Base64.getEncoder().encodeToString(it)
        }

        logger.log(
            CreateDeepLinkStart(
                payloadBase64 ?: "",
                requestId,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    override fun logGetDeepLinkContextStarted(
        url: String,
        includeMetadata: Boolean,
        requestId: String
    ) {
        logger.log(
            GetDeepLinkContextStart(
                includeMetadata,
                url,
                requestId,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    // ---- End Methods ----

    override fun logCreateDeepLinkEnded(
        result: NetflixResult<URL>,
        durationMs: Long,
        requestId: String?,
        correlationId: String
    ) {
        // A failed result carries no URL, so the URL field is logged as an empty string.
        val url = result.data?.toString() ?: ""
        val statusCode: String
        val message: String

        // Branch order matters: code -9002 is checked before the malformed-URL test, so an error
        // matching both is reported with the payload-limit status. Success needs both no error and
        // a non-null URL. A result with neither an error nor data falls through to the generic
        // error status with the message "OK".
        when {
            result.error?.code == -9002 -> {
                statusCode = "DEEP_LINK_GENERATION_PAYLOAD_EXCEEDS_LIMIT"
                message = result.error?.message ?: "OK"
            }
            result.error?.let { CreateDeepLinkErrors.isMalformedUrl(it) } == true -> {
                statusCode = "DEEP_LINK_GENERATION_MALFORMED_URL"
                message = result.error?.message ?: "OK"
            }
            result.error == null && result.data != null -> {
                statusCode = StatusCode.OK.value.toString()
                message = "OK"
            }
            else -> {
                statusCode = "DEEP_LINK_GENERATION_ERROR"
                message = result.error?.message ?: "OK"
            }
        }

        // At this point the request id may be null, unlike at start, and it is passed through
        // unchanged so the event can pair with its start event.
        logger.log(
            CreateDeepLinkEnd(
                url,
                requestId,
                null,
                1L,
                statusCode,
                correlationId,
                message,
                durationMs,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    override fun logGetDeepLinkContextEnded(
        result: NetflixResult<DeepLinkContext>,
        durationMs: Long,
        requestId: String?,
        correlationId: String
    ) {
        val context = result.data
        val payloadBase64 = context?.payload?.let {
            Base64.getEncoder().encodeToString(it)
        } ?: ""
        val senderId = context?.sendingPlayer?.playerId ?: ""
        val statusCode: String
        val message: String

        // Precedence matches link creation: code -9001 maps to the not-found status before the
        // malformed-payload check runs. Without data, both the payload and the sender id are
        // logged as empty strings.
        when {
            result.error?.code == -9001 -> {
                statusCode = "DEEP_LINK_CONTEXT_NOT_FOUND"
                message = result.error?.message ?: "OK"
            }
            result.error?.let { DeepLinkContextErrors.isMalformedPayload(it) } == true -> {
                statusCode = "DEEP_LINK_CONTEXT_MALFORMED_PAYLOAD"
                message = result.error?.message ?: "OK"
            }
            result.error == null && result.data != null -> {
                statusCode = StatusCode.OK.value.toString()
                message = "OK"
            }
            else -> {
                statusCode = "DEEP_LINK_CONTEXT_ERROR"
                message = result.error?.message ?: "OK"
            }
        }

        logger.log(
            GetDeepLinkContextEnd(
                payloadBase64,
                senderId,
                requestId,
                null,
                1L,
                statusCode,
                correlationId,
                message,
                durationMs,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }
}
