/*
 * Fetches the current player's outgoing friend invites from the server and stores them locally
 * under the outgoing-invite relationship, but only while the feature gate is enabled.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.features.FeatureGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialApiClient
import com.netflix.mediaclient.service.user.UserAgent

class FetchOutgoingInvitesOperation(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: SocialDatabaseManager,
    private val builder: SocialApiClient,
    private val gate: FeatureGate
) {
    private suspend fun fetchAndStoreOutgoingInvites(
        currentUserId: String,
        context: Context,
        databaseManager: SocialDatabaseManager,
        builder: SocialApiClient
    ) {
        // With the gate off, no request is made and stored data stays unchanged.
        if (gate.isEnabled()) {
            val result = builder.fetchOutgoingInvites(currentUserId)
            val data = result.data
            if (data != null) {
                // A null data field skips the insert, leaving earlier stored invites as they were.
                databaseManager.insertServerList(currentUserId, data, SocialRelationship.OUTGOING_INVITE)
            }
        }
    }

    public suspend fun syncOutgoingInvites() {
        // With no user agent or no current player id, the sync returns without calling the server.
        val userId = userAgent?.currentPlayerId ?: return
        fetchAndStoreOutgoingInvites(userId, context, databaseManager, builder)
    }
}
