package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.AcknowledgeInvitationMutation

/**
 * For AcknowledgeInvitationMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object AcknowledgeInvitationMutationResponseAdapter {
  object Data : Adapter<AcknowledgeInvitationMutation.Data> by DataClassAdapter(AcknowledgeInvitationMutation.Data::class.java)
}
