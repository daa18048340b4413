package com.netflix.games.social.db

import com.netflix.games.social.notifications.SocialNotificationType
import com.netflix.games.social.network.SocialPlayerServerEntry

/**
 * How far a player's invite or accepted invite has got on its way to the user: to be notified,
 * notified (shown), then acknowledged on the server.
 */
enum class SocialNotificationState {
    NONE,
    NOTIFY_ON_INCOMING_INVITE,
    NOTIFIED_ON_INCOMING_INVITE,
    NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED,
    NOTIFY_ON_OUTGOING_INVITE_ACCEPTED,
    NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED,
    NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED;

    fun onNotified(type: SocialNotificationType): SocialNotificationState = when (type) {
        SocialNotificationType.INCOMING_INVITE -> NOTIFIED_ON_INCOMING_INVITE
        SocialNotificationType.OUTGOING_INVITE_ACCEPTED -> NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED
    }

    internal val isIncoming: Boolean
        get() = this == NOTIFY_ON_INCOMING_INVITE || this == NOTIFIED_ON_INCOMING_INVITE ||
            this == NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED

    internal val isOutgoingAccepted: Boolean
        get() = this == NOTIFY_ON_OUTGOING_INVITE_ACCEPTED || this == NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED ||
            this == NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED

    companion object {
        /**
         * A new incoming invite is to be notified, unless the server says it was read; an outgoing
         * invite the server now lists as a friendship is to be notified as accepted. A state
         * already on its way is kept.
         */
        fun onServerEntry(currentDbEntry: SocialPlayerEntry?, serverEntry: SocialPlayerServerEntry): SocialNotificationState {
            val current = currentDbEntry?.notificationState ?: NONE
            return when (serverEntry.socialRelationship) {
                SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE -> when {
                    current.isIncoming -> current
                    serverEntry.readAt != null -> NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
                    else -> NOTIFY_ON_INCOMING_INVITE
                }
                SocialRelationship.CONNECTED -> when {
                    currentDbEntry?.relationship == SocialRelationship.OUTGOING_INVITE ->
                        if (serverEntry.readAt != null) NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
                        else NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
                    currentDbEntry?.relationship == SocialRelationship.CONNECTED -> current
                    else -> NONE
                }
                else -> NONE
            }
        }
    }
}

/** The relationship after a real-time event: two invites crossing make a mutual invite, a friendship stays. */
fun onRelationshipEvent(existingRelationship: SocialRelationship, nrtsRelationship: SocialRelationship): SocialRelationship =
    when (nrtsRelationship) {
        SocialRelationship.OUTGOING_INVITE -> when (existingRelationship) {
            SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE -> SocialRelationship.MUTUAL_INVITE
            SocialRelationship.CONNECTED -> SocialRelationship.CONNECTED
            else -> SocialRelationship.OUTGOING_INVITE
        }
        SocialRelationship.INCOMING_INVITE -> when (existingRelationship) {
            SocialRelationship.OUTGOING_INVITE, SocialRelationship.MUTUAL_INVITE -> SocialRelationship.MUTUAL_INVITE
            SocialRelationship.CONNECTED -> SocialRelationship.CONNECTED
            else -> SocialRelationship.INCOMING_INVITE
        }
        else -> nrtsRelationship
    }

/** The notification state after a real-time event left the player in [relationship]. */
fun onNrtsEvent(existingState: SocialNotificationState, relationship: SocialRelationship): SocialNotificationState =
    when (relationship) {
        SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE ->
            if (existingState.isIncoming) existingState else SocialNotificationState.NOTIFY_ON_INCOMING_INVITE
        SocialRelationship.CONNECTED ->
            if (existingState == SocialNotificationState.NONE) SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
            else existingState
        else -> SocialNotificationState.NONE
    }

/** Rejecting the other player's invite leaves only the user's own invite, if both had invited. */
fun onRejectInvite(relationship: SocialRelationship): SocialRelationship = when (relationship) {
    SocialRelationship.MUTUAL_INVITE -> SocialRelationship.OUTGOING_INVITE
    SocialRelationship.INCOMING_INVITE -> SocialRelationship.NONE
    else -> relationship
}

/** A rejected invite has nothing left to notify. */
fun onRejectInvite(state: SocialNotificationState, newRelationship: SocialRelationship): SocialNotificationState =
    if (newRelationship == SocialRelationship.CONNECTED) state else SocialNotificationState.NONE
