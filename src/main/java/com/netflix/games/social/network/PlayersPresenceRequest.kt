/*
 * Looks up presence for a list of player ids with one PresenceQuery and returns a map from player
 * id to a per-player PresenceInfoResult. fetchPresence runs the query and dispatches on each
 * status's GraphQL type name. Online players become successes, while missing and unknown players
 * become per-player error codes. A failed query becomes a single NetflixResult error through
 * errorResult, which prefers the server's first GraphQL error over the exception's type. The query
 * is built once in the constructor, so repeated calls send the same ids.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.PresenceInfoResults
import com.netflix.games.social.PresenceStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.NfgGraphqlClient
import com.netflix.nfgsdk.internal.graphql.data.PresenceQuery
import com.netflix.nfgsdk.internal.graphql.data.type.MissingPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.OnlinePlayer
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceState
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownPlayer

class PlayersPresenceRequest(
    private val client: NfgGraphqlClient,
    ids: List<String>
) {
    /**
     * Duplicate ids are dropped before the query is built, so ["a","b","a"] asks for a and b once
     * each.
     */
    private val query = PresenceQuery(
        ids.distinct()
    )

    /** The presence lookup under the name the social service calls. */
    suspend fun execute(): NetflixResult<Map<String, PresenceInfoResult>> = fetchPresence()

    suspend fun fetchPresence(): NetflixResult<Map<String, PresenceInfoResult>> {
        // Kept outside the try so errorResult can read the response's GraphQL errors when
        // dataAssertNoErrors throws.
        var response: ApolloResponse<PresenceQuery.Data>? = null
        return try {
            response = client.execute(query)
            val data = response.dataAssertNoErrors
            val statuses = data.statuses ?: return NetflixResult.withError(-1, "Empty response from server")
            // Each status adds at most one entry keyed by player id. A later status for the same
            // id replaces an earlier one, and ids the server does not return are simply absent
            // from the map.
            buildMap<String, PresenceInfoResult> {
                statuses.forEach { status ->
                    when (status.typeName) {
                        OnlinePlayer.type.name -> {
                            val onlinePlayer = status.onlinePlayer
                            val id = onlinePlayer?.id
                            // An online entry without a player or id is skipped. Only state ONLINE
                            // maps to ONLINE; any other state, or a null status, gives OFFLINE.
                            // Availability is passed on even when null.
                            if (onlinePlayer != null && id != null) {
                                val presenceStatus = onlinePlayer.status?.let {
                                    if (it.state == PresenceState.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE
                                } ?: PresenceStatus.OFFLINE
                                put(id, PresenceInfoResults.success(
                                    PresenceInfo(id, presenceStatus, onlinePlayer.status?.available)
                                ))
                            }
                        }
                        MissingPlayer.type.name -> {
                            // The `!!` expects the missingPlayer fragment whenever this type name
                            // matches; the player id is recorded with error -8001.
                            val reason = status.missingPlayer!!
                            reason.let {
                                Log.debug(
                                    "nf_playersPresenceRequest",
                                    "Player ${it.playerId} not found"
                                )
                                put(it.playerId, PresenceInfoResults.error(-8001))
                            }
                        }
                        UnknownPlayer.type.name -> {
                            // Code -8002 tells an unknown player apart from a missing one (-8001),
                            // although both log the same not-found text.
                            val reason = status.unknownPlayer!!
                            reason.let {
                                Log.debug(
                                    "nf_playersPresenceRequest",
                                    "Player ${it.playerId} not found"
                                )
                                put(it.playerId, PresenceInfoResults.error(-8002))
                            }
                        }
                        else -> {
                            // Status types not handled above are only logged and add no entry, so
                            // the caller sees no result for that player.
                            Log.debug(
                                "nf_playersPresenceRequest",
                                "Unknown type ${status.typeName} returned"
                            )
                        }
                    }
                }
            }.let { NetflixResult.withData(it) }
        } catch (e: ApolloException) {
            errorResult(e, response)
        }
    }

    private fun errorResult(e: ApolloException, response: ApolloResponse<PresenceQuery.Data>?): NetflixResult<Map<String, PresenceInfoResult>> {
        var errorCode = when (e) {
            is ApolloNetworkException -> -7
            else -> -1
        }
        var message = e.localizedMessage
        if (response != null) {
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                // Only the first error's reason is checked. INPUT_EXCEEDED_SIZE_LIMIT gives -2001
                // and anything else gives -7, and that error's message replaces the exception's.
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
