package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For PinotSectionEdgeByIdQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object PinotSectionEdgeByIdQueryAdapters {
  object Data : Adapter<PinotSectionEdgeByIdQuery.Data> by DataClassAdapter(PinotSectionEdgeByIdQuery.Data::class.java)
}
