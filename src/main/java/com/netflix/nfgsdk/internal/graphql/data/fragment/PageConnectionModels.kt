package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * A leaderboard entries connection (`pageInfo { __typename ...pageInfo } edges { node { __typename
 * ...leaderboardEntry } }`) as TotalCoresAdapters reads and writes it; the two fragments are the
 * ones LeaderboardEntriesConnection holds.
 */
data class TotalCores(val pageInfo: PageInfo, val edges: List<Edge>) : Fragment.Data {
  data class Edge(val node: Item)

  data class Item(val typename: String, val itemFragment: LeaderboardEntriesConnection.EntryFragment)

  data class PageInfo(val typename: String, val pageInfoFragment: LeaderboardEntriesConnection.PageInfoFragment)
}

/** The leaderboardEntry fragment's adapter under the name TotalCoresAdapters calls. */
object ItemFragmentImpl_ResponseAdapter {
  object ItemFragment : Adapter<LeaderboardEntriesConnection.EntryFragment> by
      DataClassAdapter(LeaderboardEntriesConnection.EntryFragment::class.java)
}

/** The pageInfo fragment's adapter under the name TotalCoresAdapters calls. */
object PageInfoFragmentImpl_ResponseAdapter {
  object PageInfoFragment : Adapter<LeaderboardEntriesConnection.PageInfoFragment> by
      DataClassAdapter(LeaderboardEntriesConnection.PageInfoFragment::class.java)
}

/** A section list page (`__typename ...PinotSectionListPageSummary sections { ... }`) as SectionsFragmentAdapters reads and writes it. */
data class SectionsFragment(val __typename: String, val config: PinotSectionListPageSummary, val sections: Sections?) : Fragment.Data {
  data class Sections(val totalCount: Int, val edges: List<Edge>?, val pageInfo: PageInfo)

  data class Edge(val __typename: String, val fragment: PinotSectionEdge)

  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  )
}
