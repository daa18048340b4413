/*
 * Fetches the list of slot ids for a key through a GraphQL query. It returns either an error code
 * or the ids, and either way pairs the result with the response's error messages.
 */
package com.netflix.nfgsdk.internal.cloudsave.remote

import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithErrors
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.GetSlotIdsQuery
import com.netflix.nfgsdk.internal.graphql.impl.errorCode
import com.netflix.nfgsdk.internal.graphql.impl.message

/**
 * Small wrapper around fetching a list of slot ids.
 */
internal class SlotIdsReader(private val userAgent: UserAgent, private val key: String) {

    /**
     * A non-null error code returns early, before the data is accessed. Otherwise the data is read
     * with dataAssertNoErrors and each slot id entry is reduced to its id string.
     */
    suspend fun readIds(): ResultWithErrors<List<String>> {
        val query = GetSlotIdsQuery()
        val response = userAgent.graphQLRepository.executeQuery(query, name = key)
        val error = errorCode(response)
        if (error != null) {
            return ResultWithErrors(NetflixResult.withError(error), message(response))
        }
        val result = response.dataAssertNoErrors.slotIds
        val result2 = result.map { it.id }
        val errs = message(response)
        return ResultWithErrors(NetflixResult.withData(result2), errs)
    }
}
