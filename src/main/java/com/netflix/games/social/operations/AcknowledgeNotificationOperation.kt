/*
 * Splits player entries by notification state, asks the server to acknowledge the incoming-invite
 * and accepted-outgoing-invite groups, and writes the entries the server returns back to the
 * database with the matching acknowledged state. Incoming invites are handled before accepted
 * outgoing ones, and entries in any other state are ignored.
 */
package com.netflix.games.social.operations

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialApiClient
import com.netflix.mediaclient.Log

class AcknowledgeNotificationOperation(
    private val databaseManager: SocialDatabaseManager,
    private val builder: SocialApiClient
) {
    public suspend fun acknowledge(list: List<SocialPlayerEntry>) {
        // Each entry lands under its own state key, so a state with no entries simply has no group
        // and its block is skipped.
        val grouped = list.groupBy { it.notificationState }
        
        // Acknowledge incoming invites on the server, then mark the returned entries acknowledged locally
        grouped[SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE]?.let { incomingInvites ->
            if (incomingInvites.isNotEmpty()) {
                val result = builder.acknowledgeIncomingInvites(incomingInvites)
                val updatedPlayers = result.data
                // When the response has no data, nothing is written locally for this group and the
                // outgoing group is still processed.
                if (updatedPlayers != null) {
                    for (player in updatedPlayers) {
                        Log.write("nf_social_operationAcknowledgeNotification", "Updating incoming friend invite to acknowledged: ${player.handle}")
                        // Only entries returned by the server are updated; copy keeps the server's
                        // other fields and replaces just the state.
                        databaseManager.updateEntry(player.copy(notificationState = SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED))
                    }
                }
            }
        }

        // Acknowledge accepted outgoing invites on the server, then mark the returned entries acknowledged locally
        grouped[SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED]?.let { acceptedOutgoingInvites ->
            if (acceptedOutgoingInvites.isNotEmpty()) {
                val result = builder.acknowledgeAcceptedInvites(acceptedOutgoingInvites)
                val updatedPlayers = result.data
                // As with incoming invites, the local state changes only for players the server
                // sends back.
                if (updatedPlayers != null) {
                    for (player in updatedPlayers) {
                        Log.write("nf_social_operationAcknowledgeNotification", "Updating outgoing friend invite to acknowledged: ${player.handle}")
                        databaseManager.updateEntry(player.copy(notificationState = SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED))
                    }
                }
            }
        }
    }
}
