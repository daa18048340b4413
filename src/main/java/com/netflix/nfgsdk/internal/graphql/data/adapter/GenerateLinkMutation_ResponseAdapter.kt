package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.GenerateLinkMutation

/**
 * For GenerateLinkMutation: reads the response into its Data by the model classes' shape.
 * (GenerateLinkResponseAdapter holds adapters for another shape of this response.)
 */
object GenerateLinkMutation_ResponseAdapter {
  object Data : Adapter<GenerateLinkMutation.Data> by DataClassAdapter(GenerateLinkMutation.Data::class.java)
}
