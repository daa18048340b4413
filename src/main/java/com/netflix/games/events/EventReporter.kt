package com.netflix.games.events

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialPlayerEntry

/**
 * Where the social service's events go: the start and end of each call the game makes, the
 * changes to friends, blocks and presence, and a summary of the social store. The session key ties
 * an end event to its start.
 */
interface EventReporter {
    fun onListFriendsStart(sessionKey: String)

    fun onListFriendsEnd(result: NetflixResult<List<Profile>>, duration: Long, sessionKey: String?)

    fun onListBlocksStart(sessionKey: String)

    fun onListBlocksEnd(result: NetflixResult<List<Profile>>, duration: Long, sessionKey: String?)

    fun onBlockRemoved(playerId: String)

    fun onBlockAdded(playerId: String)

    fun onFriendAdded(playerId: String)

    fun onFriendRemoved(playerId: String)

    fun onGetPresenceStart(playerIds: List<String>, sessionKey: String?)

    fun onGetPresenceEnd(result: NetflixResult<Map<String, PresenceInfoResult>>, duration: Long, sessionKey: String?)

    fun onPresenceUpdated(playerId: String, status: PresenceStatus)

    fun onRemoveFriendStart(playerId: String, friendId: String?)

    fun onRemoveFriendEnd(playerId: String, result: NetflixResult<String>, duration: Long, sessionKey: String?, friendId: String?)

    fun onPresentPlayerCardStart(playerId: String, friendId: String?)

    fun onActionSheetEndError(duration: Long, sessionKey: String?, friendId: String?, error: Error?)

    fun onPresentReportPlayerPanelStart(playerId: String, friendId: String?)

    fun onPresentReportEnd(duration: Long, sessionKey: String?, friendId: String?, error: Error?)

    fun onPresentBlockPlayerPanelStart(playerId: String, friendId: String?)

    fun onPresentActionSheetEnd(duration: Long, sessionKey: String?, friendId: String?, error: Error?)

    fun onSummarizeSocialDb(playerId: String, players: List<SocialPlayerEntry>)
}
