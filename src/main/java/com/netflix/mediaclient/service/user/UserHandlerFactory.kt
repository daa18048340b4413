/*
 * Picks the user handler by device support: supported devices get PrimaryUserHandler, all others
 * FallbackUserHandler.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.util.DeviceUtils

/**
 * Creates the [UserHandler] that matches the current device.
 */
object UserHandlerFactory {

    @JvmStatic
    fun create(
        userAgent: UserAgentImpl, msl: MSLAgent, logger: LoggingAgent
    ): UserHandler {
        // Both handlers receive the same user agent, MSL agent and logger.
        return if (DeviceUtils.isSupportedDevice(userAgent.getContext())) PrimaryUserHandler(
            userAgent, msl, logger
        ) else FallbackUserHandler(userAgent, msl, logger)
    }
}
