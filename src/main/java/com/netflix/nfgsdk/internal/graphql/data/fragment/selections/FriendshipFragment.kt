/*
 * Describes, as Apollo compiled fields, a selection of a non-null friendship object and its
 * non-null status. root exposes the outer list, and statusSelections is its only subselection.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Friendship
import com.netflix.nfgsdk.internal.graphql.data.type.VolleyError as FriendshipStatus

object FriendshipFragment {
  val root: kotlin.collections.List<CompiledSelection>
    get() = friendshipSelections

  private val statusSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "status",
        type = FriendshipStatus
        .type
        .notNull()
      )
      .build()
    )

  /**
   * Both friendship and status are declared with notNull(), so the described shape never allows
   * null at either level.
   */
  private val friendshipSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "friendship",
        type = Friendship
        .type
        .notNull()
      )
      .selections(
        selections = statusSelections
      )
      .build()
    )
}
