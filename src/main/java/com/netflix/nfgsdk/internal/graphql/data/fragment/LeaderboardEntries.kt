/*
 * Holds one page of leaderboard entries: paging info plus a list of edges, where each node carries
 * entry fields and its __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class LeaderboardEntries(
  val pageInfo: PageInfo,
  val edges: List<Edge>,
) : Fragment.Data {
  data class PageInfo(
    val __typename: String,
    val pageInfo: PageInfoFields,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val __typename: String,
    val leaderboardEntry: LeaderboardEntryFields,
  )
}
