package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpProgressDeleteSlotMutation

/**
 * For NgpProgressDeleteSlotMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object DeleteSlotResponseAdapter {
  object DataAdapter : Adapter<NgpProgressDeleteSlotMutation.Data> by DataClassAdapter(NgpProgressDeleteSlotMutation.Data::class.java)
}
