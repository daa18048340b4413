package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpFriendshipRecommendedFriendsQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpFriendshipRecommendedFriendsQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object RecommendedFriendsResponseAdapter {
  object Data : Adapter<NgpFriendshipRecommendedFriendsQuery.Data> by DataClassAdapter(NgpFriendshipRecommendedFriendsQuery.Data::class.java)
}
