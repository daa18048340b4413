package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.ResetPreferredLanguageMutation

/**
 * For ResetPreferredLanguageMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object ResetPreferredLanguageAdapters {
  object Data : Adapter<ResetPreferredLanguageMutation.Data> by DataClassAdapter(ResetPreferredLanguageMutation.Data::class.java)
}
