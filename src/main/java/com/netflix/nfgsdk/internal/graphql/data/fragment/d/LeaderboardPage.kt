/*
 * Builds the compiled Apollo selection tree for a leaderboard page: a non-null pageInfo object and
 * a non-null list of edges, each with a non-null node. Leaf field sets come from PageInfoFields
 * and LeaderboardEntryFields through type-conditioned fragments. Kotlin initializes object
 * properties in textual order, so each list must stay below the lists it references.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEdge
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.PageInfo

object LeaderboardPage {
  /**
   * __typename is selected beside the fragment so the PageInfo fragment can be matched against the
   * concrete type that comes back.
   */
  private val pageInfoSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename", NetworkDispatcherFactory.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "PageInfo",
        listOf("PageInfo")
      )
        .selections(
          PageInfoFields.pageInfoSelections
        )
        .build()
    )

  /**
   * LeaderboardEntryFields applies only when the node's __typename is "NGPLeaderboard_Entry".
   */
  private val entrySelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename", NetworkDispatcherFactory.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "NGPLeaderboard_Entry",
        listOf("NGPLeaderboard_Entry")
      )
        .selections(
          LeaderboardEntryFields.selections
        )
        .build()
    )

  private val nodeSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "node", LeaderboardEntry.type.notNull()
      )
        .selections(entrySelections)
        .build()
    )

  /**
   * edges is notNull().list().notNull(): an empty edges array is valid, but a null array or a null
   * edge is not.
   */
  @JvmStatic
  val leaderboardSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "pageInfo", PageInfo.type.notNull()
      )
        .selections(pageInfoSelections)
        .build(),
      CompiledField.Builder(
        "edges", LeaderboardEdge.type.notNull().list().notNull()
      )
        .selections(nodeSelections)
        .build()
    )
}
