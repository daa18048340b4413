/*
 * Reads one slot through a GraphQL ReadSlotQuery and converts the response into a SlotResult. A
 * transport-level error code is turned into a status with CloudSaveStatus.fromCode. Otherwise the
 * __typename of the returned node decides between a filled OK result and one of several error
 * results built with CloudSaveUtils.errorResult.
 */
package com.netflix.nfgsdk.internal.cloudsave.remote

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils
import com.netflix.nfgsdk.internal.graphql.data.ReadSlotQuery
import com.netflix.nfgsdk.internal.graphql.data.type.SlotNotFoundResult
import com.netflix.nfgsdk.internal.graphql.data.type.SlotInvalidResult
import com.netflix.nfgsdk.internal.graphql.data.type.SlotOkResult
import com.netflix.nfgsdk.internal.graphql.impl.errorCode
import com.netflix.nfgsdk.internal.graphql.impl.message

/**
 * Small wrapper around slot reading.
 */
internal class SlotReader(private val key: String, private val userAgent: UserAgent, private val slotName: String) {

    /**
     * The query is built from the key, while slotName is passed as the execution name. An error
     * code from the response takes precedence over any data it contains.
     */
    suspend fun readSlot(): SlotResult {
        val query = ReadSlotQuery(key)
        val response = userAgent.graphQLRepository.executeQuery(query, name = slotName)
        val error = errorCode(response)
        if (error != null) {
            return CloudSaveUtils.errorResult(key, slotName, CloudSaveStatus.fromCode(error), null, null, message(response))
        }
        val node = response.data?.node1
        val jsonErrors = message(response)
        // Matching on __typename covers the result variants. A null node, or a type name not
        // listed, falls to the else branch and is reported as NETWORK.
        return when (node?.__typename) {
            // Takes the id, version and value from the nested payload. The version and value are
            // converted to strings, and any missing level yields null for that field instead of
            // failing.
            SlotOkResult.type.name ->
                SlotResult(CloudSaveStatus.OK,
                    key,
                    node?.payload?.detail?.info?.id,
                    node?.payload?.detail?.info?.meta?.version?.toString(),
                    null,
                    slotName,
                    node?.payload?.detail?.info?.value?.toString(),
                    null,
                    jsonErrors
                )
            SlotNotFoundResult.type.name ->
                CloudSaveUtils.errorResult(key, slotName, CloudSaveStatus.BLOB_NAME_NOT_FOUND, null, null, jsonErrors)
            // For an invalid slot, the node's error message is kept in the result alongside the
            // response's JSON errors.
            SlotInvalidResult.type.name ->
                CloudSaveUtils.errorResult(key,
                    slotName,
                    CloudSaveStatus.BLOB_NAME_INVALID,
                    null,
                    node?.error?.message,
                    jsonErrors
                )
            else -> CloudSaveUtils.errorResult(key, slotName, CloudSaveStatus.NETWORK, null, null, jsonErrors)
        }
    }
}
