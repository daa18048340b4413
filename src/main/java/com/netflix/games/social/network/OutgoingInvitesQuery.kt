/*
 * Fetches the invitations the current player has sent. Each edge becomes a SocialPlayerServerEntry
 * with the OUTGOING_INVITE relationship, owned by the given ucid. Unlike the connected-players
 * query, it is executed with only the query, and its entries carry no presence, timestamps or
 * cursor. Error handling follows the same shape: a null edge list is an error, and Apollo
 * exceptions become code -7, -1 or -2001.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.GetOutgoingInvitesQuery

/**
 * Queries the server for the invitations the player has sent out.
 */
internal class OutgoingInvitesQuery(
    private val client: GraphQLClient,
    private val ucid: String
) {
    private val query = GetOutgoingInvitesQuery()

    /**
     * Fetches the invitations this player has sent out and maps them to server entries.
     */
    suspend fun fetchOutgoing(): NetflixResult<List<SocialPlayerServerEntry>> {
        // Held outside the try so that the catch block can reach any server errors attached to a
        // response that failed dataAssertNoErrors.
        var response: ApolloResponse<*>? = null
        try {
            response = client.executeQuery(query)

            // This is null when currentPlayer, outgoingInvites or edges is missing. An empty list
            // passes through as a successful, empty result.
            val invites =
                (response.dataAssertNoErrors as GetOutgoingInvitesQuery.Data).currentPlayer?.outgoingInvites?.edges
            return if (invites == null) {
                NetflixResult.withError(-1, "Empty response from server")
            } else {
                val players: MutableList<SocialPlayerServerEntry> = ArrayList()
                for (player in invites) {
                    val node = player.node
                    // Only identity fields and the relationship are set here; a missing avatar URL
                    // stays null.
                    players.add(
                        SocialPlayerServerEntry(
                            currentProfileUcid = ucid,
                            ucid = node.playerProfile.playerId,
                            handle = node.playerProfile.profile?.handle?.name,
                            avatarUrl = node.playerProfile.avatar?.image?.url?.toString(),
                            socialRelationship = SocialRelationship.OUTGOING_INVITE
                        )
                    )
                }

                NetflixResult.withData(players)
            }
        } catch (e: ApolloException) {
            // The defaults are -7 for a network exception and -1 otherwise, with the exception's
            // message.
            var errorCode: Int = if (e is ApolloNetworkException) -7 else -1
            var errorMessage = e.localizedMessage
            if (!response?.errors.isNullOrEmpty()) {
                val extensions = response.errors!!.get(0).extensions
                // When the response has errors, the first one decides the result. The code becomes
                // -2001 for the INPUT_EXCEEDED_SIZE_LIMIT reason and -7 for anything else, and the
                // message becomes that error's message.
                errorCode = if (extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") -2001 else -7
                errorMessage = response.errors!!.get(0).message
            }

            return NetflixResult.withError(errorCode, errorMessage)
        }
    }

    companion object
}
