package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.LocalizedNetflixGamesLogoQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For LocalizedNetflixGamesLogoQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object LocalizedNetflixGamesLogoQueryResponseAdapter {
  object Data : Adapter<LocalizedNetflixGamesLogoQuery.Data> by DataClassAdapter(LocalizedNetflixGamesLogoQuery.Data::class.java)
}
