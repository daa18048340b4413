package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpRenewSSOTokenMutation

/**
 * For NgpRenewSSOTokenMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object RenewSSOTokenAdapters {
  object DataAdapter : Adapter<NgpRenewSSOTokenMutation.Data> by DataClassAdapter(NgpRenewSSOTokenMutation.Data::class.java)
}
