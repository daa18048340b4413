package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/**
 * The response's data, or the exception that tells why there is none or why it came with errors:
 * [ApolloResponse.dataAssertNoErrors] for callers that call it as a function (import it).
 */
fun <D : Operation.Data> ApolloResponse<D>.dataAssertNoErrors(): D = dataAssertNoErrors
