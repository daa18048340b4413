package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.SubmitStatsBatchMutation

/**
 * For SubmitStatsBatchMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object SubmitStatsBatchAdapters {
  object Data : Adapter<SubmitStatsBatchMutation.Data> by DataClassAdapter(SubmitStatsBatchMutation.Data::class.java)
}
