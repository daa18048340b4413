/*
 * Assembles the stats chain from the inside out: a GraphQL backend over the given client, wrapped
 * in the default repository along with the Android context and platform, wrapped in StatsClient.
 */
package com.netflix.games.progression.stats

import android.content.Context
import com.netflix.games.progression.stats.backend.GraphQlStatsBackend
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient

object StatsFactory {

    @JvmStatic
    fun create(client: GraphQLClient, context: Context, platform: NetflixPlatform): StatsClient {
        return StatsClient(DefaultStatsRepository(GraphQlStatsBackend(client), context, platform))
    }
}
