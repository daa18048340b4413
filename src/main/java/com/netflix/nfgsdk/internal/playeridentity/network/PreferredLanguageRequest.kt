/*
 * Saves the current profile's preferred language through a GraphQL mutation and turns the outcome
 * into a NetflixResult. The mutation is built once in the constructor, so each save() call resends
 * the same language. save() checks for a profile, runs the mutation on the user agent's GraphQL
 * repository and maps the payload's type name to data or an error code.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SetPreferredLanguageMutation
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageError
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageRejected
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageSuccess

/**
 * Sends the request that saves the preferred language of the current profile.
 */
internal class PreferredLanguageRequest(
    private val userAgent: UserAgent,
    language: String,
) {

    private val mutation = SetPreferredLanguageMutation(language)

    /**
     * Returns the server's saved language on success; failures raised as ApolloException become
     * error results instead of being thrown.
     */
    suspend fun save(): NetflixResult<String?> {
        try {
            // Without a current profile no request is sent.
            userAgent.currentProfile ?: return NetflixResult.withError(-3)
            val graphQLRepository = userAgent.graphQLRepository
            val payload = graphQLRepository.execute(mutation).dataAssertNoErrors.payload
            val typename = payload?.typeName
            // The payload is a union, so its type name selects which of its fields holds the
            // answer; a null payload gives a null type name, which falls to the else branch.
            when (typename) {
                PreferredLanguageSuccess.type.name -> {
                    val language = payload?.valid!!.language
                    return NetflixResult.withData(language)
                }

                PreferredLanguageError.type.name -> {
                    return NetflixResult.withError(-1, payload?.error?.message)
                }

                PreferredLanguageRejected.type.name -> {
                    return NetflixResult.withError(-2004, payload?.errorInfo?.typeName)
                }

                else -> {
                    Log.warn(LOG_TAG, "Unknown type $typename returned")
                    return NetflixResult.withError(-1, "Couldn't parse response from server")
                }
            }
        } catch (e: ApolloException) {
            val code = if (e is ApolloNetworkException) -7 else -1
            Log.error(
                LOG_TAG,
                e,
                "Failed to save language preference",
            )
            return NetflixResult.withError(code, e.localizedMessage)
        }
    }

    companion object {
        private const val LOG_TAG = "nf_SetPreferredLanguageRequest"
    }
}
