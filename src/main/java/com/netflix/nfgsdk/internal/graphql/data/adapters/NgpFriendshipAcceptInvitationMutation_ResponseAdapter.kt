package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpFriendshipAcceptInvitationMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpFriendshipAcceptInvitationMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpFriendshipAcceptInvitationMutation_ResponseAdapter {
  object Data : Adapter<NgpFriendshipAcceptInvitationMutation.Data> by DataClassAdapter(NgpFriendshipAcceptInvitationMutation.Data::class.java)
}
