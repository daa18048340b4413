package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/** What a response said, kept for diagnosis: its GraphQL errors, else its data. */
object ResponseBodies {
    fun <D : Operation.Data> bodyOf(response: ApolloResponse<D>): String? = message(response) ?: response.data?.toString()
}
