package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.DataClassAdapter

/** The leaderboardEntries fragment's adapter: reads and writes the fields of [LeaderboardEntries] in the open object. */
object LeaderboardEntriesAdapters {
  object LeaderboardEntriesAdapter : Adapter<LeaderboardEntries> by DataClassAdapter(LeaderboardEntries::class.java)
}
