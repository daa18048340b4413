package com.netflix.games.player.profiles

import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.SdkLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent

/**
 * [DefaultProfileValidator] for the user agent's current profile, over the platform's GraphQL client. Its event hub
 * is the one the [PlayerProfileController] tells: the user agent's handle changes reach the game's profile event
 * handlers as the current profile's update.
 */
internal fun DefaultProfileValidator(
    platform: NetflixPlatform,
    userAgent: UserAgent,
    profileStore: com.netflix.mediaclient.service.ServiceContext,
    clLogger: ClLogger,
    telemetry: SdkLogger,
): DefaultProfileValidator {
    val events = ProfileEventHub()
    val validator = DefaultProfileValidator(
        { if (platform.awaitInitialization().isError()) null else userAgent.currentProfileGuid },
        userAgent.graphQLRepository,
        events,
    )
    val controller = PlayerProfileController(UserAgentProfiles(userAgent, validator), PendingProfileTasks(), events)
    userAgent.addListener(controller.ProfileUpdateListener())
    return validator
}
