/*
 * Selects the subGame object and, within it, two nullable strings, universalLinkUri and
 * displaySubtitle. The inner list is built first and nested under subGame, and the subGame
 * property exposes the outer one-element list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.SubGameType

/**
 * Compiled selections for the subGame field.
 */
public object SubGameSelections {
  private val __universalFields =
      listOf(CompiledField.Builder(
          name = "universalLinkUri",
          type = StringType.Companion.type
      ).build(),
          CompiledField.Builder(
          name = "displaySubtitle",
          type = StringType.Companion.type
      ).build()
      )

  /**
   * subGame is nullable, so its inner fields may be absent as a whole.
   */
  private val selections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
          name = "subGame",
          type = SubGameType.Companion.type
      )
      .selections(
        selections = __universalFields
      )
      .build()
      )

  @JvmStatic
  public val subGame: List<CompiledSelection>
    get() = selections
}
