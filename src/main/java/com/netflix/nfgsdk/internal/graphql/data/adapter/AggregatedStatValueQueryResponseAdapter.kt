package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.AggregatedStatValueQuery

/**
 * For AggregatedStatValueQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object AggregatedStatValueQueryResponseAdapter {
  object Data : Adapter<AggregatedStatValueQuery.Data> by DataClassAdapter(AggregatedStatValueQuery.Data::class.java)
}
