/*
 * Requests an authorization code through a GraphQL mutation and turns the reply into a
 * NetflixResult. Each failure is passed to the access reporter before the error result is
 * returned. A payload of the authorization type with a code yields data. Any other outcome yields
 * an error.
 */
package com.netflix.nfgsdk.internal.authorization

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.PlayerAccessReporter
import com.netflix.nfgsdk.internal.graphql.data.AuthCodeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ResponseType
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

internal class AuthorizationCodeFetcher(
    private val graphQLRepository: GraphQLRepository,
    private val accessReporter: PlayerAccessReporter,
) {
    private val request = AuthCodeMutation()

    suspend fun fetchAuthorizationCode(): NetflixResult<String> {
        return try {
            // Reading dataAssertNoErrors throws when the response carries errors, so those cases
            // land in the catch block.
            val response = graphQLRepository.execute(request).dataAssertNoErrors
            if (response.payload.typeName == ResponseType.Authorization.type.name) {
                val code = response.payload.authorization?.code
                // This return leaves the function directly, so an authorization payload never
                // reaches the generic error path below.
                return code?.let { NetflixResult.withData(it) } ?: run {
                    accessReporter.report(-1, null)
                    NetflixResult.withError<String>(-1, "Null authorization code")
                }
            }

            // Reached for any payload type other than authorization, and falls back to "Invalid
            // response" when no message is given.
            val error = response.payload.error?.message ?: "Invalid response"

            accessReporter.report(-1, null)
            NetflixResult.withError(-1, error)
        } catch (e: Exception) {
            // -7 marks a network failure, -1 any other failure
            val errorCode = if (e is ApolloNetworkException) {
                -7
            } else {
                -1
            }

            // Only this path passes a stack trace to the reporter; the other failure paths pass
            // null.
            accessReporter.report(errorCode, e.stackTraceToString())
            NetflixResult.withError(errorCode, e.message)
        }
    }

    /** The code, as the auth-code logger asks for it. */
    suspend fun execute(): NetflixResult<String> = fetchAuthorizationCode()

    companion object
}
