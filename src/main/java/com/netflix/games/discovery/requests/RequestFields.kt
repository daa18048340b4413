package com.netflix.games.discovery.requests

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.netflix.mediaclient.network.volley.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge

/** Sends [query] for the profile [profileGuid] (the current one when null). */
internal suspend fun <D : Operation.Data> GraphQLClient.execute(query: Operation<D>, profileGuid: String?): ApolloResponse<D> =
    execute(query, RequestPriority.NORMAL, profileGuid)

// The section edge answer, step by step, under the names the requests read.
internal fun PinotSectionEdgeByIdQuery.Data.edge(): PinotSectionEdgeByIdQuery.PinotSectionEdgeById? = pinotSectionEdgeById

internal fun PinotSectionEdgeByIdQuery.PinotSectionEdgeById.sectionEdge(): PinotSectionEdge = pinotSectionEdge

internal fun PinotSectionEdge.node(): PinotSectionEdge.Node? = node

internal fun PinotSectionEdge.Node.section(): PinotSection = pinotSectionData

/** The games the detail page answered (nulls dropped). */
internal fun PinotGameDetailPageQuery.Data.games(): List<PinotGameDetailPageQuery.Game>? = games?.filterNotNull()
