package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.UpiSetHandleMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For UpiSetHandleMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object DataAdapters {
  object Data : Adapter<UpiSetHandleMutation.Data> by DataClassAdapter(UpiSetHandleMutation.Data::class.java)
}
