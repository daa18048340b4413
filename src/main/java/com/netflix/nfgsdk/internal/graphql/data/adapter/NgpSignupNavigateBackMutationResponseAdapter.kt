package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpSignupNavigateBackMutation

/**
 * For NgpSignupNavigateBackMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpSignupNavigateBackMutationResponseAdapter {
  object Data : Adapter<NgpSignupNavigateBackMutation.Data> by DataClassAdapter(NgpSignupNavigateBackMutation.Data::class.java)
}
