package com.netflix.nfgsdk.internal.graphql.`data`.e

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.ProgressReadSlotQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For ProgressReadSlotQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object ProgressReadSlotAdapters {
  object Data : Adapter<ProgressReadSlotQuery.Data> by DataClassAdapter(ProgressReadSlotQuery.Data::class.java)
}
