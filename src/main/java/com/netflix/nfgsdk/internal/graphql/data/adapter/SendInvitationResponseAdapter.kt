package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.SendInvitationMutation

/**
 * For SendInvitationMutation.
 * Response adapter: the operation's own adapter set (SendInvitationMutation_ResponseAdapter).
 */
object SendInvitationResponseAdapter {
  object DataAdapter : Adapter<SendInvitationMutation.Data> by SendInvitationMutation_ResponseAdapter.Data
}
