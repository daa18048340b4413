/*
 * The game's social calls in callback form: friend and block lists, presence for a list of player
 * ids, registering handlers for social changes, removing a friend, and opening the SDK's block,
 * report and social screens.
 */
package com.netflix.games.social

import com.netflix.games.Callback
import com.netflix.games.player.profiles.Profile

/**
 * Friends, blocks and presence, and the SDK's social screens.
 */
interface SocialApi {
    fun getBlocks(callback: Callback<List<Profile>>)

    fun getFriends(callback: Callback<List<Profile>>)

    fun getPresenceInfo(playerIds: List<String>, callback: Callback<Map<String, PresenceInfoResult>>)

    fun registerEventHandler(eventHandler: SocialEventHandler)

    fun unregisterEventHandler(eventHandler: SocialEventHandler)

    fun removeFriend(profileId: String, callback: Callback<String>)

    fun showBlockPlayerModal(playerId: String)

    fun showReportPlayerModal(playerId: String)

    fun showSocialModal(playerId: String)
}
