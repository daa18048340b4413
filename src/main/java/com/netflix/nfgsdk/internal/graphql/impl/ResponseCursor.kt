package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/** The answer's request id, under the name the leaderboard loaders read it by (they hand it on as "cursor"). */
fun <D : Operation.Data> ApolloResponse<D>.cursor(): String? = requestId()
