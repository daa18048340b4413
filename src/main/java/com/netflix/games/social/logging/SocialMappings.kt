/*
 * Converts social UI models and enums into analytics model types: visibility settings and
 * relationships into AppView values, player sections into GamePlayerList values, and a
 * SocialPlayerModel into a SocialDbRecord. Each function is @JvmStatic so Java code can call it as
 * a static method on SocialMappings. The functions are pure and share no state.
 */
package com.netflix.games.social.logging

import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.FriendshipStatus
import com.netflix.cl.model.game.GamePlayerList
import com.netflix.cl.model.game.PresenceStatus
import com.netflix.cl.model.game.SocialDbRecord
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.sections.SectionType as PlayerSection
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.PresenceLevel
import com.netflix.games.social.ui.models.SocialPlayerModel

object SocialMappings {

    /**
     * The when has no else branch, so a new OnlineVisibilitySetting constant has to be mapped here
     * before the code compiles.
     */
    @JvmStatic
    fun visibilityView(visibilityType: OnlineVisibilitySetting): AppView =
        when(visibilityType) {
            OnlineVisibilitySetting.ONLY_YOU -> AppView.socialOnlineVisibilitySelfOnlyButton
            OnlineVisibilitySetting.ONLY_FRIENDS -> AppView.socialOnlineVisibilityFriendsOnlyButton
        }

    @JvmStatic
    fun playerList(playerSection: PlayerSection): GamePlayerList =
        when(playerSection) {
            PlayerSection.IncomingInvite -> GamePlayerList.incomingFriendRequestsList
            PlayerSection.MyFriend -> GamePlayerList.friendsList
            PlayerSection.SuggestedFriend -> GamePlayerList.suggestedFriendsList
            PlayerSection.BlockedPlayer -> GamePlayerList.blockedPlayerList
        }


    /**
     * Uses the same relationship table as SocialEventLogger.toFriendshipStatus, but presence comes
     * from PresenceLevel, where only Available counts as online. userId fills the record's first
     * field, the same slot SocialEventLogger fills with its playerId.
     */
    @JvmStatic
    fun socialRecord(otherPlayer: SocialPlayerModel, userId: String): SocialDbRecord =
        SocialDbRecord(
            userId,
            when(otherPlayer.relationship) {
                SocialRelationship.NONE -> FriendshipStatus.notConnected
                SocialRelationship.SUGGESTED -> FriendshipStatus.notConnected
                SocialRelationship.OUTGOING_INVITE -> FriendshipStatus.inviteSent
                SocialRelationship.INCOMING_INVITE -> FriendshipStatus.inviteReceived
                SocialRelationship.MUTUAL_INVITE -> FriendshipStatus.inviteReceived
                SocialRelationship.CONNECTED -> FriendshipStatus.connected
                SocialRelationship.BLOCKED -> FriendshipStatus.blocked
            },
            otherPlayer.handle,
            when(otherPlayer.presence) {
                PresenceLevel.Available -> PresenceStatus.online
                else -> PresenceStatus.notAvailable
            },
            otherPlayer.ucid
        )

    /**
     * Every relationship without an invite from the other side maps to outgoingFriendRequest,
     * including NONE and SUGGESTED. MUTUAL_INVITE is treated as an incoming request.
     */
    @JvmStatic
    fun relationshipView(relationship: SocialRelationship): AppView =
        when(relationship) {
            SocialRelationship.NONE -> AppView.outgoingFriendRequest
            SocialRelationship.SUGGESTED -> AppView.outgoingFriendRequest
            SocialRelationship.OUTGOING_INVITE -> AppView.outgoingFriendRequest
            SocialRelationship.INCOMING_INVITE -> AppView.incomingFriendRequest
            SocialRelationship.MUTUAL_INVITE -> AppView.incomingFriendRequest
            SocialRelationship.CONNECTED -> AppView.connectedPlayer
            SocialRelationship.BLOCKED -> AppView.blockPlayer
        }
}
