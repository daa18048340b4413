/*
 * Loads the player's incoming friend invites and converts each connection edge into a
 * SocialPlayerServerEntry tagged as an incoming invite. The suspending execute call runs the
 * query, walks each edge's node for profile, presence, relation and social evidence, and hands raw
 * values to SocialDataMapper for status, timestamps and evidence. On an ApolloException, the error
 * code starts from the exception type and is replaced by the first GraphQL error of the response
 * when one was received.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialDataMapper
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.IncomingInvitesQuery

// Fetches the incoming friend invites of a player and maps each edge to a SocialPlayerServerEntry.
class IncomingInvitesRequest(private val client: GraphQLClient, private val id: String) {
    /**
     * The query takes no arguments, so one instance is built per request object and reused by
     * every execute call.
     */
    private val query = IncomingInvitesQuery()

    companion object {}

    suspend fun execute(): NetflixResult<List<SocialPlayerServerEntry>> {
        // Declared outside the try so the catch block can read any GraphQL errors that came with a
        // received response; if query itself throws, it stays null.
        var response: ApolloResponse<IncomingInvitesQuery.Data>? = null
        return try {
            response = client.query(query)
            // A null at incomingInvites, connection or edges returns -1; an empty edge list
            // instead succeeds with an empty list.
            val edges = response.dataAssertNoErrors().incomingInvites()?.connection()?.edges()
                ?: return NetflixResult.withError(
                    -1,
                    "Empty response from server"
                )
            NetflixResult.withData(
                edges.map { edge ->
                    val node = edge.node()
                    // The presence status is computed once because both the presence field and the
                    // presence timestamp below depend on it.
                    val presenceStatus = SocialDataMapper.toPresenceStatus(
                        node.presenceFragment().presence()?.status()
                    )
                    // The relation's updatedAt becomes the blocked timestamp; when it is null the
                    // entry's playerBlockedTimestamp is null too.
                    val relationUpdatedAt = node.relation().details().updatedAt()?.let {
                        SocialDataMapper.parseTimestamp(it.toString())
                    }
                    // currentProfileUcid is the id given at construction, so every entry records
                    // whose invite list it came from.
                    SocialPlayerServerEntry(
                        currentProfileUcid = id,
                        ucid = node.profileFragment().playerId(),
                        socialRelationship = SocialRelationship.INCOMING_INVITE,
                        handle = node.profileFragment().handleInfo()?.handle()?.value(),
                        avatarUrl = node.profileFragment().avatar()?.image()?.url()?.toString(),
                        presence = presenceStatus,
                        presenceLatestTimestamp = SocialDataMapper.presenceTimestamp(
                            presenceStatus,
                            node.presenceFragment().presence()?.lastSeen().toString()
                        ),
                        presenceAppTitle = node.presenceFragment().presence()?.activity()?.game()?.title(),
                        presenceAppId = node.presenceFragment().presence()?.activity()?.game()?.id(),
                        playerInviteReceivedTimestamp = SocialDataMapper.parseTimestamp(
                            edge.createdAt().toString()),
                        playerBlockedTimestamp = relationUpdatedAt,
                        socialEvidences = SocialDataMapper.toSocialEvidence(
                            node.socialEvidence()
                        ),
                        readAt = edge.metadata()
                    )
                }
            )
        } catch (e: ApolloException) {
            // -7 marks a network failure, -1 any other request failure
            var errorCode =
                if (e is ApolloNetworkException) -7 else -1
            // Starts as the exception's message and is kept only when the response has no GraphQL
            // errors.
            var errorMessage = e.localizedMessage
            // GraphQL errors of a received response override the exception's code and message
            if (!response?.errors.isNullOrEmpty()) {
                // Only the first GraphQL error is read: reason INPUT_EXCEEDED_SIZE_LIMIT gives
                // -2001, and any other or missing reason gives -7 even when the exception was not
                // a network failure.
                errorCode = when (response!!.errors!![0].extensions?.get("reason")) {
                    "INPUT_EXCEEDED_SIZE_LIMIT" -> -2001
                    else -> -7
                }
                // The message of that same first error replaces the exception's message, keeping
                // code and text from one source.
                errorMessage = response.errors!![0].message
            }
            // Error results from this catch carry either the exception's code and message or both
            // values from the response's first error.
            NetflixResult.withError(errorCode, errorMessage)
        }
    }
}
