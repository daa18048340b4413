/*
 * Looks up one player by handle through a GraphQL query and turns the reply into a NetflixResult.
 * The query is built once, at construction. execute sends it and branches on the returned player's
 * __typename. A player node is mapped field by field into a SocialPlayerServerEntry through
 * SocialDataMapper, the not-found and lookup-failed types become error results, and any other type
 * is logged and returned as an error. A thrown ApolloException also becomes an error result, with
 * its code taken from the server's first error when the response holds one.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialDataMapper
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PlayerByHandleQuery
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerByHandleVariables
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerLookupFailed
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTypes

/**
 * Each instance wraps one handle lookup for the profile given as userId. That id is only copied
 * into the result as currentProfileUcid and is never sent to the server.
 */
internal class PlayerByHandleRequest(
    private val client: GraphQLClient,
    private val userId: String,
    playerHandle: String
) {

    /**
     * Only the handle is sent: userId stays Absent, so that variable is left out. Because
     * playerHandle is non-null, the handle is always Present.
     */
    private val handleQuery = PlayerByHandleQuery(PlayerByHandleVariables(
        userId = Optional.Absent,
        handle = Optional.presentIfNotNull(playerHandle)
    ))

    suspend fun execute(): NetflixResult<SocialPlayerServerEntry> {

        // Declared outside the try so the catch can still read server errors when
        // dataAssertNoErrors throws after a reply arrived. If client.execute itself throws, it
        // stays null.
        var response: ApolloResponse<PlayerByHandleQuery.Data>? = null
        return try {
            response = client.execute(handleQuery)
            // dataAssertNoErrors throws an ApolloException when the reply carries errors or no
            // data. A null player skips every branch and falls to the -1 error after the elvis.
            response.dataAssertNoErrors.player?.let {
                if(it.__typename == PlayerTypes.type.name) {
                    it.node!!.run {

                        // Parsed once because the status feeds both presence and parseTimestamp. A
                        // missing timestamp reaches parseTimestamp as the text "null", since
                        // toString on a null value gives that.
                        val status = SocialDataMapper.parsePresence(presence.presenceStatus?.status)
                        SocialPlayerServerEntry(
                            currentProfileUcid = userId,
                            ucid = playerId,
                            handle = profile.name,
                            socialRelationship = SocialDataMapper.buildRelationship(
                                evidence.items.map { evidence -> evidence.id },
                                relation.details.primary,
                                relationStatus.details.secondary
                            ),
                            avatarUrl = profile.avatar?.image?.url,
                            presence = status,
                            presenceLatestTimestamp = SocialDataMapper.parseTimestamp(
                                status,
                                presence.presenceStatus?.timestamp.toString()
                            ),
                            presenceAppTitle = presence.presenceStatus?.location?.detail?.label,
                            presenceAppId = presence.presenceStatus?.location?.detail?.count,
                            playerBlockedTimestamp = relationStatus.details.timestamp?.toString()
                                ?.let { timestamp -> SocialDataMapper.parseLong(timestamp) },
                            socialEvidences = SocialDataMapper.evidence(evidence)
                        )
                    }.let { p -> NetflixResult.withData(p) }
                } else if(it.__typename == PlayerNotFound.type.name) {
                    NetflixResult.withError(
                        StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value,
                        "Empty response from server"
                    )
                } else if(it.__typename == PlayerLookupFailed.type.name) {
                    NetflixResult.withError(
                        StatusCode.SOCIAL_INTERNAL_PLAYER_LOOKUP_FAILED.value,
                        "Empty response from server"
                    )
                } else {
                    Log.e(TAG, "Unknown type ${it.__typename} returned")
                    NetflixResult.withError(
                        -1,
                        "Unknown type ${it.__typename} returned"
                    )
                }
            } ?: NetflixResult.withError(-1, "Empty response from server")
        } catch (e: ApolloException) {
            // This is the code used when no server error is available: -7 for a network failure
            // and -1 for any other ApolloException.
            var errorCode = if(e is ApolloNetworkException) {
                -7
            } else {
                -1
            }

            var errorMessage = e.localizedMessage
            // Errors returned by the server replace the exception's code and message
            response?.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    // Only the first server error is read. For example, a first error whose
                    // extensions hold reason INPUT_EXCEEDED_SIZE_LIMIT gives -2001, while any
                    // other first error gives -7.
                    errorCode = if (errors[0].extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                        -2001
                    } else {
                        -7
                    }
                    errorMessage = errors[0].message
                }
            }
            NetflixResult.withError(errorCode, errorMessage)
        }
    }

    companion object {
        private const val TAG = "nf_social_playerByHandleRequest"
    }
}
