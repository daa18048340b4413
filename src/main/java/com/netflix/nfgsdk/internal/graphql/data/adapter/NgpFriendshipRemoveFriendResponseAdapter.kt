package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpFriendshipRemoveFriendMutation

/**
 * For NgpFriendshipRemoveFriendMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpFriendshipRemoveFriendResponseAdapter {
  object NgpFriendshipRemoveFriendDataAdapter : Adapter<NgpFriendshipRemoveFriendMutation.Data> by DataClassAdapter(NgpFriendshipRemoveFriendMutation.Data::class.java)
}
