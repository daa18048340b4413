/*
 * Saves the user's game presence setting on the server and, if that succeeds, passes the new value
 * to the agent.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.UpdateSettingRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.type.SettingValue

/**
 * Sends the setting under the GAME_PRESENCE key through the user agent's GraphQL repository.
 */
internal suspend fun UserAgent.updateGamePresence(
    setting: SettingValue,
    agent: SocialUiAgentImpl
): NetflixResult<SocialOperationResult> =
    UpdateSettingRequest(
        graphQLRepository,
        "GAME_PRESENCE",
        setting
    ).execute().let {
        // Non-null data counts as success. When data is null the agent is not told, but the result
        // still goes back to the caller unchanged.
        if (it.data != null) {
            agent.onGamePresenceUpdated(setting)
        }
        it
    }
