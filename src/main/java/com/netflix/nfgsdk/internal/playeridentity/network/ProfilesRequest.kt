/*
 * Fetches player profiles for a set of ids through a GraphQL query and turns each returned union
 * entry into a per-id success or error. The response is kept outside the try so the catch can read
 * its GraphQL errors. Those errors pick the error code and message of the failed result.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.player.profiles.ProfileResults
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.ProfilesQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NonexistentProfileType
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileType
import com.netflix.nfgsdk.internal.graphql.data.type.UnauthorizedProfileType

/**
 * The request + response handler for the "profiles" query.
 */
internal class ProfilesRequest(
    private val userAgent: UserAgent,
    profileIds: List<String>,
) {
    // Built once from the distinct profile ids
    private val query: ProfilesQuery = ProfilesQuery(profileIds.distinct())

    /**
     * Returns a map keyed by profile id, holding only the profiles the server actually returned.
     * Whole-request failures come back as an error result instead: -1 when the profile list is
     * null, and -7 or -2001 when an exception is thrown.
     */
    suspend fun fetchProfiles(): NetflixResult<Map<String, ProfileResult>> {
        // Declared outside the try so the catch block can still inspect response.errors when
        // dataAssertNoErrors throws after the query returned.
        var response: ApolloResponse<ProfilesQuery.Data>? = null

        return try {
            response = userAgent.getGraphQLRepository().query(query)

            // dataAssertNoErrors throws an ApolloException when the response has GraphQL errors or
            // no data, sending control to the catch block. Only a null profile list reaches the -1
            // return.
            val profiles =
                response.dataAssertNoErrors.profiles()
                    ?: return NetflixResult.withError(-1, "Empty response from server")

            val results = mutableMapOf<String, ProfileResult>()
            for (profile in profiles) {
                // typename names the concrete union member. Its matching fragment accessor should
                // be non-null, and checkNotNull throws IllegalStateException otherwise, which this
                // method does not catch.
                when (profile.typename()) {
                    ProfileType.type().name -> {
                        val realProfile = checkNotNull(profile.onProfile())
                        val handle = realProfile.identity()?.handle()?.value()
                        // A real profile without an identity handle gets -2003, the same code as
                        // an unauthorized profile.
                        if (handle != null) {
                            results[realProfile.id()] =
                                ProfileResults.success(
                                    Profile(
                                        realProfile.id(),
                                        handle,
                                    ),
                                )
                        } else {
                            results[realProfile.id()] = ProfileResults.error(-2003)
                        }
                    }

                    NonexistentProfileType.type().name -> {
                        val nonexistent = checkNotNull(profile.onNonexistentProfile())
                        // If the server repeats an id, the later entry overwrites the earlier one
                        // in the map.
                        results[nonexistent.id()] = ProfileResults.error(-2002)
                    }
                    UnauthorizedProfileType.type().name -> {
                        val unauth = checkNotNull(profile.onUnauthorizedProfile())
                        results[unauth.id()] = ProfileResults.error(-2003)
                    }
                    else -> {
                        // Entries of unrecognised types are only logged, so their id gets no entry
                        // in the result map.
                        Log.warn(TAG, "Unknown type ${profile.typename()} returned")
                    }
                }
            }

            NetflixResult.withData(results)
        } catch (e: ApolloException) {
            // Starts from -7 and the exception's message. If the response has errors, only the
            // first one is read. Example: errors [{message "too many", reason
            // "INPUT_EXCEEDED_SIZE_LIMIT"}] gives -2001 with "too many". Any other reason keeps -7
            // but still takes that error's message.
            var errorCode = -7
            var errMsg: String? = e.localizedMessage
            response?.errors?.takeUnless { it.isEmpty() }?.let { errors ->
                when (errors[0].extensions?.get("reason")) {
                    "INPUT_EXCEEDED_SIZE_LIMIT" -> errorCode = -2001
                }
                errMsg = errors[0].message
            }
            NetflixResult.withError(errorCode, errMsg)
        }
    }

    companion object {
        private const val TAG = "nf_PublicUsersRequest"
    }
}
