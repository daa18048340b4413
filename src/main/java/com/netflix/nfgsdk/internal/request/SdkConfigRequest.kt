package com.netflix.nfgsdk.internal.request

import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/** Fetches the SDK config (NgpSdkConfig) as the config flows read it; a response without one throws. */
class SdkConfigRequest(
    private val params: NGPSdkConfigParams?,
    private val repository: GraphQLRepository,
) {
    suspend fun execute(): SdkConfigQuery.Config =
        checkNotNull(repository.query(SdkConfigQuery(params)).dataAssertNoErrors.config) { "No SDK config in the response" }
}
