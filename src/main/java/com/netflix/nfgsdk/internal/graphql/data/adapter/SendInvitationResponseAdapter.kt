package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.SendInvitationMutation

/**
 * For SendInvitationMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object SendInvitationResponseAdapter {
  object DataAdapter : Adapter<SendInvitationMutation.Data> by DataClassAdapter(SendInvitationMutation.Data::class.java)
}
