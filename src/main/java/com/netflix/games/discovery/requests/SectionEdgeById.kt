/*
 * Fetches a single section by walking the response from edge to section edge to node to section.
 * The query takes the video id, section type and two shared inputs, and the id is passed to the
 * client as its extra argument.
 */
package com.netflix.games.discovery.requests

import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSection
import com.netflix.nfgsdk.internal.graphql.impl.QueryInputs

class SectionEdgeById(
    private val id: String?,
    private val client: GraphQLClient,
    private val queryInputs: QueryInputs,
    private val sectionType: String,
    private val videoId: String?
) {

    suspend fun fetchSection(): PinotSection {
        val response = client.execute(
            PinotSectionEdgeByIdQuery(
                videoId,
                sectionType,
                queryInputs.primaryInput(),
                queryInputs.secondaryInput()
            ), id
        )
        // A null at any step of the chain, from the data down to the section, ends in the same
        // DefaultApolloException.
        return response.data?.edge()?.sectionEdge()?.node()?.section()
            ?: throw DefaultApolloException("No data found in response")
    }

    companion object SectionEdgeByIdKey : LogTag("RequestPinotSectionEdgeByIdQuery")
}
