package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpAccountUpgradeMutation

/**
 * For NgpAccountUpgradeMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpAccountUpgradeMutationResponseAdapter {
  object Data : Adapter<NgpAccountUpgradeMutation.Data> by DataClassAdapter(NgpAccountUpgradeMutation.Data::class.java)
}
