package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpFriendshipInvitationsReceivedQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpFriendshipInvitationsReceivedQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpFriendshipInvitationsReceivedQuery_ResponseAdapter {
  object Data : Adapter<NgpFriendshipInvitationsReceivedQuery.Data> by DataClassAdapter(NgpFriendshipInvitationsReceivedQuery.Data::class.java)
}
