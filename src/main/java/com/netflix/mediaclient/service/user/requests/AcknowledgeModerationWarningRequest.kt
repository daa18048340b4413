/*
 * Sends the acknowledge-enforcement mutation as the given profile and turns its answer, or any
 * Apollo exception, into a NetflixResult.
 */
package com.netflix.mediaclient.service.user.requests

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerAcknowledgeEnforcementMutation
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Acknowledges the moderation warning [enforcementId] for the profile [profileGuid]. The result
 * holds the acknowledged enforcement id, or an error: -7 for a network failure, -1 otherwise.
 */
class AcknowledgeModerationWarningRequest(
    private val profileGuid: String?,
    private val enforcementId: String,
    private val graphQLRepository: GraphQLRepository
) {
    suspend fun execute(): NetflixResult<String> {
        return try {
            // dataAssertNoErrors throws when the response has GraphQL errors or no data, so those
            // cases land in the catch below.
            val result = graphQLRepository.mutate(
                NgpPlayerAcknowledgeEnforcementMutation(enforcementId), profileGuid = profileGuid
            ).dataAssertNoErrors.ngpPlayerAcknowledgeEnforcement
            // Success needs both onSuccess and its acknowledgedEnforcement. If either is missing,
            // the message comes from onError or falls back to the default text.
            result.onSuccess?.acknowledgedEnforcement?.let { NetflixResult.withData(it.enforcementId) }
                ?: NetflixResult.withError(-1, result.onError?.message ?: "warning not acknowledged")
        } catch (exception: ApolloException) {
            NetflixResult.withError(if (exception is ApolloNetworkException) -7 else -1, exception.localizedMessage)
        }
    }
}
