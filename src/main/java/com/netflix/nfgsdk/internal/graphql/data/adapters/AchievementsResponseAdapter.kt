package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For AchievementsQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object AchievementsResponseAdapter {
  object DataAdapter : Adapter<AchievementsQuery.Data> by DataClassAdapter(AchievementsQuery.Data::class.java)
}
