/*
 * Implements DeepLinksBackend by creating a fresh GetLinkContextQuery or GenerateLinkMutation for
 * each call and running it at once. No state is kept between requests apart from the shared
 * GraphQL client. Because generateLink receives a non-null link here, the mutation input always
 * carries it.
 */
package com.netflix.games.messaging.deeplinks.data

import com.netflix.games.TracedResult
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.DeepLinksBackend
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import java.net.URL

internal class LinkService(
    private val client: GraphQLClient
) : DeepLinksBackend {
    override suspend fun getLinkContext(
        profileGuid: String,
        requestId: String,
        link: String
    ): TracedResult<DeepLinkContext?> =
        GetLinkContextQuery(client, profileGuid, requestId, link).execute()

    override suspend fun generateLink(
        profileGuid: String,
        requestId: String,
        link: String
    ): TracedResult<URL?> = GenerateLinkMutation(client, profileGuid, requestId, link).execute()
}
