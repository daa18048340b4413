package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.VolleyError

/** The friendshipFields fragment as SystemMetricsLoggerDelegate reads and writes it (FriendshipFields under its adapter's names). */
data class Friendship(val friendship: FriendshipStatus) {
  data class FriendshipStatus(val status: VolleyError)
}
