package com.netflix.games.player.profiles

import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.SdkLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent

/** [DefaultProfileValidator] for the user agent's current profile, over the platform's GraphQL client. */
internal fun DefaultProfileValidator(
    platform: NetflixPlatform,
    userAgent: UserAgent,
    profileStore: com.netflix.mediaclient.service.ServiceContext,
    clLogger: ClLogger,
    telemetry: SdkLogger,
) = DefaultProfileValidator(
    { if (platform.awaitInitialization().isError()) null else userAgent.currentProfileGuid },
    userAgent.graphQLRepository,
)
