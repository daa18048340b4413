package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpSsoLoginMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpSsoLoginMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpSsoLoginMutationResponseAdapter {
  object Data : Adapter<NgpSsoLoginMutation.Data> by DataClassAdapter(NgpSsoLoginMutation.Data::class.java)
}
