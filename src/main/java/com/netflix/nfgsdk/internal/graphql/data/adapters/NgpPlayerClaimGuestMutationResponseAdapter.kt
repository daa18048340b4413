package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpPlayerClaimGuestMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpPlayerClaimGuestMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpPlayerClaimGuestMutationResponseAdapter {
  object Data : Adapter<NgpPlayerClaimGuestMutation.Data> by DataClassAdapter(NgpPlayerClaimGuestMutation.Data::class.java)
}
