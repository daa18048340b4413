package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `GameSummary` (on Game). The spread fragments are kept beside the fields:
 * `utilities` holds `GameContentAdvisory` and `network` holds `SubGameInfo`, the names
 * [GameSummaryAdapter] reads and writes them under.
 */
data class GameSummary(
  val __typename: String,
  val gameId: Int,
  val unifiedEntityId: String,
  val title: String?,
  val tags: List<DisplayName?>?,
  val utilities: GameContentAdvisory,
  val network: SubGameInfo,
) : Fragment.Data {
  data class DisplayName(
    val displayName: String?,
  )
}
