package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For LeaderboardInfoQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object LeaderboardInfoResponseAdapter {
  object LeaderboardInfoData : Adapter<LeaderboardInfoQuery.Data> by DataClassAdapter(LeaderboardInfoQuery.Data::class.java)
}
