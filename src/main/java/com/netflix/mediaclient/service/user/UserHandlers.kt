package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent

/**
 * What handles the user for the device the SDK runs on ([UserHandlerFactory] picks one): the user
 * agent with its MSL and logging agents. Nothing asks a handler for more yet.
 */
sealed interface UserHandler {
    val userAgent: UserAgentImpl
    val msl: MSLAgent
    val logger: LoggingAgent
}

/** The handler of a supported device (not a TV). */
class PrimaryUserHandler(
    override val userAgent: UserAgentImpl,
    override val msl: MSLAgent,
    override val logger: LoggingAgent,
) : UserHandler

/** The handler of a device the SDK does not fully support (a TV). */
class FallbackUserHandler(
    override val userAgent: UserAgentImpl,
    override val msl: MSLAgent,
    override val logger: LoggingAgent,
) : UserHandler
