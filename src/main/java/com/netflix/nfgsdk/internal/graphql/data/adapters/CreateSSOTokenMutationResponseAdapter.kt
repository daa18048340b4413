package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.CreateSSOTokenMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For CreateSSOTokenMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object CreateSSOTokenMutationResponseAdapter {
  object Data : Adapter<CreateSSOTokenMutation.Data> by DataClassAdapter(CreateSSOTokenMutation.Data::class.java)
}
