package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Operation

/**
 * Operation data that callers can read as `response.dataAssertNoErrors()`, calling Apollo's
 * dataAssertNoErrors property as a function: invoking the data gives the data itself.
 */
interface InvokableData<D : InvokableData<D>> : Operation.Data {
  @Suppress("UNCHECKED_CAST")
  operator fun invoke(): D = this as D
}
