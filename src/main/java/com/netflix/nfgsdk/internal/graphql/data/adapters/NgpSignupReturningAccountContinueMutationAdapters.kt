package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpSignupReturningAccountContinueMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpSignupReturningAccountContinueMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpSignupReturningAccountContinueMutationAdapters {
  object Data : Adapter<NgpSignupReturningAccountContinueMutation.Data> by DataClassAdapter(NgpSignupReturningAccountContinueMutation.Data::class.java)
}
