package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.AcknowledgeFriendMutation

/**
 * For AcknowledgeFriendMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object AcknowledgeFriendMutation_ResponseAdapter {
  object Data : Adapter<AcknowledgeFriendMutation.Data> by DataClassAdapter(AcknowledgeFriendMutation.Data::class.java)
}
