/*
 * Fetches the viewer's player list with FriendsQuery, tagged with the game id, and maps each
 * returned edge to a SocialPlayerServerEntry marked BLOCKED. players() runs the query and builds
 * the entries. errorResult turns an ApolloException into an error code and message, and prefers
 * the server's GraphQL errors when a response arrived. Presence is always OFFLINE, with its other
 * fields null.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.TimestampParser
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.NfgGraphqlClient
import com.netflix.nfgsdk.internal.graphql.data.FriendsQuery

class BlockedPlayersRequest(
    private val client: NfgGraphqlClient,
    private val viewerId: String,
    private val gameId: String,
) {
    private val query = FriendsQuery()

    suspend fun players(): NetflixResult<List<SocialPlayerServerEntry>> {
        // Declared outside the try so errorResult can still read the server's GraphQL errors after
        // dataAssertNoErrors throws; it stays null when execute itself fails.
        var response: ApolloResponse<FriendsQuery.Data>? = null
        return try {
            response = client.execute(query, tag = gameId)
            val data = response.dataAssertNoErrors
            // A null friends, connection or edges value is reported as error -1, but an empty
            // edges list still yields an empty success.
            val players = data.friends?.connection?.edges ?: return NetflixResult.withError(-1, "Empty response from server")
            // Edges map one to one, in server order. The edge cursor's text is parsed by
            // TimestampParser as the blocked time, and the status detail value becomes the avatar
            // URL.
            players.map { player ->
                SocialPlayerServerEntry(
                    currentProfileUcid = viewerId,
                    ucid = player.node.player.id,
                    socialRelationship = SocialRelationship.BLOCKED,

                    handle = player.node.player.profile?.details?.displayName,
                    avatarUrl = player.node.player.status?.detail?.value?.toString(),
                    presence = PresenceStatus.OFFLINE,
                    presenceLatestTimestamp = null,
                    presenceAppTitle = null,
                    presenceAppId = null,
                    playerConnectedTimestamp = null,
                    playerBlockedTimestamp = TimestampParser.parse(player.cursor.toString()),
                )
            }.let(NetflixResult.Companion::withData)
        } catch (e: ApolloException) {
            errorResult(e, response)
        }
    }

    private fun errorResult(e: ApolloException, response: ApolloResponse<FriendsQuery.Data>?): NetflixResult<List<SocialPlayerServerEntry>> {
        var errorCode = when (e) {
            is ApolloNetworkException -> -7
            else -> -1
        }
        var message = e.localizedMessage
        if (response != null) {
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                // Only the first GraphQL error is read. Reason INPUT_EXCEEDED_SIZE_LIMIT gives
                // -2001 and any other reason, or none, gives -7, replacing the exception-based -7
                // or -1 along with its message.
                errorCode = when (errors[0].extensions?.get("reason")) {
                    "INPUT_EXCEEDED_SIZE_LIMIT" -> -2001
                    else -> -7
                }
                message = errors[0].message
            }
        }
        return NetflixResult.withError(errorCode, message)
    }

    companion object
}
