package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.GrowthPlayerSupportUrlMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For GrowthPlayerSupportUrlMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object GrowthPlayerSupportUrlResponseAdapter {
  object DataAdapter : Adapter<GrowthPlayerSupportUrlMutation.Data> by DataClassAdapter(GrowthPlayerSupportUrlMutation.Data::class.java)
}
