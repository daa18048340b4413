package com.netflix.games.progression.achievements

import com.netflix.games.api.GamesApiClient
import com.netflix.games.logging.Logger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * [ApiImpl] on the platform: the profile is the user agent's current one once the platform has
 * started (none when it failed), and the panel opens through the SDK's UI.
 */
internal fun ApiImpl(platform: NetflixPlatform, api: GamesApiClient, log: Logger): ApiImpl = ApiImpl(
    profileGuid = {
        if (platform.awaitInitialization().isError()) null
        else platform.serviceLocator.getService(UserAgent::class.java)?.currentProfileGuid
    },
    client = api,
    log = log,
    showPanel = {
        platform.serviceLocator.getService(GameAppContext::class.java)?.getSdkUi()?.completeShowAchievementsPanelFlow()
    },
)
