package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.SavePreferredLanguageMutation

/**
 * For SavePreferredLanguageMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object SavePreferredLanguageMutation_ResponseAdapter {
  object Data : Adapter<SavePreferredLanguageMutation.Data> by DataClassAdapter(SavePreferredLanguageMutation.Data::class.java)
}
