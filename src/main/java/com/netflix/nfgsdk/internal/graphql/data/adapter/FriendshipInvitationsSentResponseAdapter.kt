package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.FriendshipInvitationsSentQuery

/**
 * For FriendshipInvitationsSentQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object FriendshipInvitationsSentResponseAdapter {
  object Data : Adapter<FriendshipInvitationsSentQuery.Data> by DataClassAdapter(FriendshipInvitationsSentQuery.Data::class.java)
}
