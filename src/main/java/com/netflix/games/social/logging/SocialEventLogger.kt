/*
 * Turns social-feature callbacks (friend and block lists, presence, friend removal, action sheets
 * and social database summaries) into typed discrete events and hands each one to
 * Logger.INSTANCE.logEvent. Every event also carries gamePlaySessionId and gameSdkType, read from
 * NetflixPlatformProvider at the moment the callback runs. Start and End events are tied together
 * only through the sessionKey and duration that the caller passes in, and no state is kept between
 * calls. End events take their success flag from the injected SocialEventListener's hasFailed()
 * and their error code and message from ErrorReporting. Private helpers convert SDK results and
 * enums into the event model types.
 */
package com.netflix.games.social.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SocialBlockStatusUpdated
import com.netflix.cl.model.event.discrete.game.SocialFriendshipStatusUpdated
import com.netflix.cl.model.event.discrete.game.SocialGetPresenceEnd
import com.netflix.cl.model.event.discrete.game.SocialGetPresenceStart
import com.netflix.cl.model.event.discrete.game.SocialListBlocksEnd
import com.netflix.cl.model.event.discrete.game.SocialListBlocksStart
import com.netflix.cl.model.event.discrete.game.SocialListFriendsEnd
import com.netflix.cl.model.event.discrete.game.SocialListFriendsStart
import com.netflix.cl.model.event.discrete.game.SocialPresenceUpdated
import com.netflix.cl.model.event.discrete.game.SocialPresentActionSheetEnd
import com.netflix.cl.model.event.discrete.game.SocialPresentActionSheetStart
import com.netflix.cl.model.event.discrete.game.SocialRemoveFriendEnd
import com.netflix.cl.model.event.discrete.game.SocialRemoveFriendStart
import com.netflix.cl.model.event.discrete.game.SummarizeSocialDB
import com.netflix.cl.model.game.BlockStatusAsync
import com.netflix.cl.model.game.FriendshipStatus
import com.netflix.cl.model.game.FriendshipStatusAsync
import com.netflix.cl.model.game.PresenceStatus
import com.netflix.cl.model.game.SocialDbRecord
import com.netflix.cl.model.game.SocialPresentActionSheetTypes
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.events.SocialEventListener
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.PresenceStatus as SocialPresenceStatus
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.errors.ErrorReporting
import org.json.JSONException
import org.json.JSONObject

/**
 * eventListener is read only through hasFailed(), when an End event is built; the class keeps no
 * other state.
 */
class SocialEventLogger(private val eventListener: SocialEventListener) : com.netflix.games.events.EventReporter {

    override fun onListFriendsStart(sessionKey: String) {
        val sharedSessionId = NetflixPlatformProvider.gamePlaySessionId
        val gameSdkType = NetflixPlatformProvider.gameSdkType
        Logger.INSTANCE.logEvent(SocialListFriendsStart(sessionKey, sharedSessionId, gameSdkType, null))
    }

    override fun onListFriendsEnd(result: NetflixResult<List<Profile>>, duration: Long, sessionKey: String?) {
        // The ids come from playerIds(), so a result without data logs an empty array rather than
        // throwing.
        val playerIds = playerIds(result).toTypedArray()
        // The success flag is the negation of eventListener.hasFailed() and is not derived from
        // result; only the error code and message are read from result.error.
        Logger.INSTANCE.logEvent(
            SocialListFriendsEnd(
                playerIds,
                null,
                !eventListener.hasFailed(),
                1L,
                ErrorReporting.errorCode(result.error),
                ErrorReporting.errorMessage(result.error),
                duration,
                sessionKey,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    override fun onListBlocksStart(sessionKey: String) {
        Logger.INSTANCE.logEvent(
            SocialListBlocksStart(
                sessionKey,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Builds the same shape of event as onListFriendsEnd, inlining the playerIds conversion; a
     * result without data logs an empty array.
     */
    override fun onListBlocksEnd(result: NetflixResult<List<Profile>>, duration: Long, sessionKey: String?) {
        Logger.INSTANCE.logEvent(
            SocialListBlocksEnd(
                playerIds(result).toTypedArray(),
                null,
                !eventListener.hasFailed(),
                1L,
                ErrorReporting.errorCode(result.error),
                ErrorReporting.errorMessage(result.error),
                duration,
                sessionKey,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Block and friendship changes each use a single status-update event type whose first argument
     * carries the direction; onBlockAdded below differs only in that enum value.
     */
    override fun onBlockRemoved(playerId: String) {
        Logger.INSTANCE.logEvent(
            SocialBlockStatusUpdated(
                BlockStatusAsync.removed,
                playerId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    override fun onBlockAdded(playerId: String) {
        Logger.INSTANCE.logEvent(
            SocialBlockStatusUpdated(
                BlockStatusAsync.added,
                playerId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Uses FriendshipStatusAsync, a separate enum from the FriendshipStatus that database
     * summaries use.
     */
    override fun onFriendAdded(playerId: String) {
        Logger.INSTANCE.logEvent(
            SocialFriendshipStatusUpdated(
                FriendshipStatusAsync.added,
                playerId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    override fun onFriendRemoved(playerId: String) {
        Logger.INSTANCE.logEvent(
            SocialFriendshipStatusUpdated(
                FriendshipStatusAsync.removed,
                playerId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * The requested ids are logged as given; an empty list produces an empty array.
     */
    override fun onGetPresenceStart(playerIds: List<String>, sessionKey: String?) {
        Logger.INSTANCE.logEvent(
            SocialGetPresenceStart(
                playerIds.toTypedArray(),
                sessionKey,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Presence results are serialized through presenceJson, so a result with null data logs an
     * empty JSON object.
     */
    override fun onGetPresenceEnd(result: NetflixResult<Map<String, PresenceInfoResult>>, duration: Long, sessionKey: String?) {
        Logger.INSTANCE.logEvent(
            SocialGetPresenceEnd(
                presenceJson(result),
                null,
                !eventListener.hasFailed(),
                1L,
                ErrorReporting.errorCode(result.error),
                ErrorReporting.errorMessage(result.error),
                duration,
                sessionKey,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * The status goes through toPresenceStatus, so every status other than ONLINE is logged as
     * notAvailable.
     */
    override fun onPresenceUpdated(playerId: String, status: SocialPresenceStatus) {
        Logger.INSTANCE.logEvent(
            SocialPresenceUpdated(
                toPresenceStatus(status),
                playerId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    override fun onRemoveFriendStart(playerId: String, friendId: String?) {
        Logger.INSTANCE.logEvent(
            SocialRemoveFriendStart(
                playerId,
                friendId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Only result.error feeds this event; the string carried in result's data is not logged.
     */
    override fun onRemoveFriendEnd(playerId: String, result: NetflixResult<String>, duration: Long, sessionKey: String?, friendId: String?) {
        Logger.INSTANCE.logEvent(
            SocialRemoveFriendEnd(
                playerId,
                null,
                !eventListener.hasFailed(),
                1L,
                ErrorReporting.errorCode(result.error),
                ErrorReporting.errorMessage(result.error),
                duration,
                sessionKey,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * The three present*Start methods build the same event type and differ only in the
     * SocialPresentActionSheetTypes value passed first.
     */
    override fun onPresentPlayerCardStart(playerId: String, friendId: String?) {
        Logger.INSTANCE.logEvent(
            SocialPresentActionSheetStart(
                SocialPresentActionSheetTypes.presentPlayerCard,
                playerId,
                friendId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Takes a nullable error directly instead of a NetflixResult and passes it straight to
     * ErrorReporting for the code and message.
     */
    override fun onActionSheetEndError(duration: Long, sessionKey: String?, friendId: String?, error: Error?) {
        Logger.INSTANCE.logEvent(
            SocialPresentActionSheetEnd(
                null,
                !eventListener.hasFailed(),
                1L,
                ErrorReporting.errorCode(error),
                ErrorReporting.errorMessage(error),
                duration,
                sessionKey,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    override fun onPresentReportPlayerPanelStart(playerId: String, friendId: String?) {
        Logger.INSTANCE.logEvent(
            SocialPresentActionSheetStart(
                SocialPresentActionSheetTypes.presentReportPlayerPanel,
                playerId,
                friendId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Builds exactly the same event as onActionSheetEndError; the end event has no sheet-type
     * field, so the logged event alone cannot tell the three end callbacks apart.
     */
    override fun onPresentReportEnd(duration: Long, sessionKey: String?, friendId: String?, error: Error?) {
        Logger.INSTANCE.logEvent(
            SocialPresentActionSheetEnd(
                null,
                !eventListener.hasFailed(),
                1L,
                ErrorReporting.errorCode(error),
                ErrorReporting.errorMessage(error),
                duration,
                sessionKey,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    override fun onPresentBlockPlayerPanelStart(playerId: String, friendId: String?) {
        Logger.INSTANCE.logEvent(
            SocialPresentActionSheetStart(
                SocialPresentActionSheetTypes.presentBlockPlayerPanel,
                playerId,
                friendId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    override fun onPresentActionSheetEnd(duration: Long, sessionKey: String?, friendId: String?, error: Error?) {
        Logger.INSTANCE.logEvent(
            SocialPresentActionSheetEnd(
                null,
                !eventListener.hasFailed(),
                1L,
                ErrorReporting.errorCode(error),
                ErrorReporting.errorMessage(error),
                duration,
                sessionKey,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Each record puts the caller's playerId first, followed by the other player's mapped
     * relationship, handle, mapped presence and ucid; an empty list logs an empty array.
     */
    override fun onSummarizeSocialDb(playerId: String, players: List<SocialPlayerEntry>) {
        val arrayOfFriends = players.map { player ->
            SocialDbRecord(
                playerId,
                toFriendshipStatus(player.relationship),
                player.handle,
                toPresenceStatus(player.presence),
                player.ucid
            )
        }.toTypedArray()

        Logger.INSTANCE.logEvent(
            SummarizeSocialDB(
                arrayOfFriends,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Only ONLINE maps to online, so null and every other status become notAvailable; a player
     * whose presence is null is logged as notAvailable.
     */
    private fun toPresenceStatus(presence: SocialPresenceStatus?): PresenceStatus {
        return when (presence) {
            SocialPresenceStatus.ONLINE -> PresenceStatus.online
            else -> PresenceStatus.notAvailable
        }
    }

    /**
     * The when has no else branch, so adding a SocialRelationship constant fails compilation here
     * until it is mapped. SUGGESTED collapses into notConnected alongside NONE, and MUTUAL_INVITE
     * into inviteReceived alongside INCOMING_INVITE; SocialMappings.socialRecord repeats this
     * table.
     */
    private fun toFriendshipStatus(relationship: SocialRelationship) : FriendshipStatus {
        return when (relationship) {
            SocialRelationship.NONE -> FriendshipStatus.notConnected
            SocialRelationship.SUGGESTED -> FriendshipStatus.notConnected
            SocialRelationship.OUTGOING_INVITE -> FriendshipStatus.inviteSent
            SocialRelationship.INCOMING_INVITE -> FriendshipStatus.inviteReceived
            SocialRelationship.MUTUAL_INVITE -> FriendshipStatus.inviteReceived
            SocialRelationship.CONNECTED -> FriendshipStatus.connected
            SocialRelationship.BLOCKED -> FriendshipStatus.blocked
        }
    }

    // Maps each player id to its presence status; players without presence info count as not available.
    private fun presenceJson(result: NetflixResult<Map<String, PresenceInfoResult>>) = JSONObject().also {
            // A JSONException is logged and swallowed, so any entries added before the failure
            // stay in the object and the event is still sent.
            try {
                // When data is null nothing is added; for example, a failed request yields an
                // empty object.
                result.data?.forEach { (id, presence) ->
                    it.putOpt(id, toPresenceStatus(presence.presence?.status))
                }
            } catch (e: JSONException) {
                Log.error("", "Could not build json object", e)
            }
        }

    /**
     * Null data, such as on a failed request, gives an empty list instead of null, so callers can
     * always call toTypedArray.
     */
    private fun playerIds(result: NetflixResult<List<Profile>>): List<String> {
        return result.data?.map { it.playerId } ?: emptyList()
    }
}
