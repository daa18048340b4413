package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpSignupCreateGuestAccountMutation

/**
 * For NgpSignupCreateGuestAccountMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpSignupCreateGuestAccountMutationResponseAdapter {
  object Data : Adapter<NgpSignupCreateGuestAccountMutation.Data> by DataClassAdapter(NgpSignupCreateGuestAccountMutation.Data::class.java)
}
