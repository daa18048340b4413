/*
 * Assembles the profiles API from a profile source and a validator. Both share the same platform,
 * user agent, store context, CL logger and telemetry.
 */
package com.netflix.games.player.profiles

import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.SdkLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

internal object ProfilesApiFactory {
    fun create(
        platform: NetflixPlatform,
        userAgent: UserAgent,
        profileStore: com.netflix.mediaclient.service.ServiceContext,
        sdkConfigAgent: SdkConfigAgent,
        clLogger: ClLogger,
        telemetry: SdkLogger,
    ): ProfilesApi {
        // sdkConfigAgent goes only to the source, which passes it to each GamerProfile. The source
        // keeps its default tag.
        val profileSource =
            ProfileStoreImpl(
                platform,
                userAgent,
                profileStore,
                sdkConfigAgent,
                clLogger,
                telemetry,
            )

        val profileValidator =
            DefaultProfileValidator(
                platform,
                userAgent,
                profileStore,
                clLogger,
                telemetry,
            )

        // Telemetry is also handed to the API object itself.
        return ProfilesApiImpl(
            profileSource,
            profileValidator,
            telemetry,
        )
    }
}
