package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.CpuFrequencyMetrics

/**
 * For CpuFrequencyMetrics.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpFriendshipFriendsResponseAdapter {
  object Data : Adapter<CpuFrequencyMetrics.Data> by DataClassAdapter(CpuFrequencyMetrics.Data::class.java)
}
