package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpSignupGuest2RegisteredGuestMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpSignupGuest2RegisteredGuestMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpSignupGuest2RegisteredGuestMutation_ResponseAdapter {
  object Data : Adapter<NgpSignupGuest2RegisteredGuestMutation.Data> by DataClassAdapter(NgpSignupGuest2RegisteredGuestMutation.Data::class.java)
}
