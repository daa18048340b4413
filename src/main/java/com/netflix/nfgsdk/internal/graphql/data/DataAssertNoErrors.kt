package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/**
 * Operation data that callers can read as `response.dataAssertNoErrors()`, calling Apollo's
 * dataAssertNoErrors property as a function: invoking the data gives the data itself.
 */
interface InvokableData<D : InvokableData<D>> : Operation.Data {
  @Suppress("UNCHECKED_CAST")
  operator fun invoke(): D = this as D
}

/**
 * The response's data, or the exception that tells why there is none or why it came with errors:
 * [ApolloResponse.dataAssertNoErrors] for callers that import it to call it as a function.
 */
fun <D : Operation.Data> ApolloResponse<D>.dataAssertNoErrors(): D = dataAssertNoErrors
