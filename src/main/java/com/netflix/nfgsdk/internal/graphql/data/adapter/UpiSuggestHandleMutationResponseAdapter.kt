package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.UpiSuggestHandleMutation

/**
 * For UpiSuggestHandleMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object UpiSuggestHandleMutationResponseAdapter {
  object Data : Adapter<UpiSuggestHandleMutation.Data> by DataClassAdapter(UpiSuggestHandleMutation.Data::class.java)
}
