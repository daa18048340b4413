package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpLoginMutation

/**
 * For NgpLoginMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpLoginResponseAdapter {
  object Data : Adapter<NgpLoginMutation.Data> by DataClassAdapter(NgpLoginMutation.Data::class.java)
}
