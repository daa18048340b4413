package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.RemovePlayerBlockMutation

/**
 * For RemovePlayerBlockMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object RemovePlayerBlockMutation_ResponseAdapter {
  object Data : Adapter<RemovePlayerBlockMutation.Data> by DataClassAdapter(RemovePlayerBlockMutation.Data::class.java)
}
