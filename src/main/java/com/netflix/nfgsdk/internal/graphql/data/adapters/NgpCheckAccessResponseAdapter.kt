package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpCheckAccessMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpCheckAccessMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpCheckAccessResponseAdapter {
  object Data : Adapter<NgpCheckAccessMutation.Data> by DataClassAdapter(NgpCheckAccessMutation.Data::class.java)
}
