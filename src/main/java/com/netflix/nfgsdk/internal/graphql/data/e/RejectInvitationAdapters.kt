package com.netflix.nfgsdk.internal.graphql.`data`.e

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.RejectInvitationMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For RejectInvitationMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object RejectInvitationAdapters {
  object Data : Adapter<RejectInvitationMutation.Data> by DataClassAdapter(RejectInvitationMutation.Data::class.java)
}
