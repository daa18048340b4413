package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** LocalizedNetflixGamesLogo (the brand logo artwork of the global assets video), as GamesLogoFetcher reads it. */
class SystemMetrics : OperationAs<SystemMetrics.Data>(
  LocalizedNetflixGamesLogoQuery(), SystemMetrics.Data::class.java,
), Query<SystemMetrics.Data> {
  data class Data(@field:ResponseName("globalAssets") val items: List<Item?>?) : Query.Data

  data class Item(@field:ResponseName("artwork") val metric: Metric?)

  data class Metric(@field:ResponseName("url") val value: String?)
}
