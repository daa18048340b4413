package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/**
 * The leaderboardEntries fragment data (a page of an NGPLeaderboard_EntriesConnection: page info
 * and entries), as LeaderboardUtils reads it into a LeaderboardPage. An entry's player is read as
 * the two values a LeaderboardEntryImpl takes from it: the player id (displayName) and the handle
 * (avatar.image.url), from the publicUser fragment.
 */
data class LeaderboardEntriesConnection(val pageInfo: PageInfo?, val edges: List<Edge>?) : Fragment.Data {
  data class PageInfo(val __typename: String, val pageInfoFragment: PageInfoFragment?)

  data class PageInfoFragment(
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
    val startCursor: String?,
    val endCursor: String?,
  )

  data class Edge(val node: Node)

  data class Node(val __typename: String, val leaderboardEntryFragment: EntryFragment)

  data class EntryFragment(
    val position: Int,
    val rank: Int,
    @field:ResponseName("statValueAsInt") val score: Any,
    val player: Player,
  )

  data class Player(val __typename: String, val playerProfile: PlayerProfile)

  data class PlayerProfile(
    @field:ResponseName("id") val displayName: String,
    @field:ResponseName("publicIdentity") val avatar: Identity?,
  )

  data class Identity(@field:ResponseName("handle") val image: Handle?)

  data class Handle(@field:ResponseName("fullHandle") val url: String?)
}
