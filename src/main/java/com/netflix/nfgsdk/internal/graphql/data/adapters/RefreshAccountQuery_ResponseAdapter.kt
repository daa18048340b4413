package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.RefreshAccountQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For RefreshAccountQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object RefreshAccountQuery_ResponseAdapter {
  object Data : Adapter<RefreshAccountQuery.Data> by DataClassAdapter(RefreshAccountQuery.Data::class.java)
}
