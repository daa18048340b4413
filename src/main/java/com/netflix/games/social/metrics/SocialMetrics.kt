package com.netflix.games.social.metrics

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.db.SocialPlayerEntry

/**
 * What the social service reports of each call: its start and its end, with the elapsed time and
 * the call's correlation id. A panel that was not shown ends with the error that stopped it.
 */
interface SocialMetrics {
    fun onShowSocialPanelStarted(playerId: String, correlationId: String)

    fun onShowSocialPanelCompleted(elapsed: Long, correlationId: String, friendId: String? = null, error: Error? = null)

    fun onReportPanelStarted(playerId: String, correlationId: String)

    fun onReportPanelCompleted(elapsed: Long, correlationId: String, friendId: String? = null, error: Error? = null)

    fun onBlockPanelStarted(playerId: String, correlationId: String)

    fun onBlockPanelCompleted(elapsed: Long, correlationId: String, friendId: String? = null, error: Error? = null)

    fun onGetBlockedPlayersStarted(correlationId: String)

    fun onGetBlockedPlayersCompleted(result: NetflixResult<List<Profile>>, elapsed: Long, correlationId: String)

    fun onGetFriendsStarted(correlationId: String)

    fun onGetFriendsCompleted(result: NetflixResult<List<Profile>>, elapsed: Long, correlationId: String)

    fun onGetPresenceStarted(playerIds: List<String>, correlationId: String)

    fun onGetPresenceCompleted(result: NetflixResult<Map<String, PresenceInfoResult>>, elapsed: Long, correlationId: String)

    fun onAddFriendStarted(playerId: String, correlationId: String)

    fun onAddFriendCompleted(playerId: String, result: NetflixResult<String>, elapsed: Long, correlationId: String)

    /** The current player's stored social entries, read after each call. */
    fun recordLocalEntries(playerId: String, entries: List<SocialPlayerEntry>)
}
