package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpProgressSaveSlotMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpProgressSaveSlotMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpProgressSaveSlotMutationResponseAdapter {
  object Data : Adapter<NgpProgressSaveSlotMutation.Data> by DataClassAdapter(NgpProgressSaveSlotMutation.Data::class.java)
}
