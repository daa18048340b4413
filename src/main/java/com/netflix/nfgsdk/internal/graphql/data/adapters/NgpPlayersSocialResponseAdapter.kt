package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpPlayersSocialQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpPlayersSocialQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpPlayersSocialResponseAdapter {
  object NgpPlayersSocialData : Adapter<NgpPlayersSocialQuery.Data> by DataClassAdapter(NgpPlayersSocialQuery.Data::class.java)
}
