package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.PinotGameDetailPageQuery

/**
 * For PinotGameDetailPageQuery: reads the response into its Data by the model classes' shape.
 * (PinotGameDetailPageQueryResponseAdapter holds adapters for another shape of this response.)
 */
object PinotGameDetailPageQuery_ResponseAdapter {
  object Data : Adapter<PinotGameDetailPageQuery.Data> by DataClassAdapter(PinotGameDetailPageQuery.Data::class.java)
}
