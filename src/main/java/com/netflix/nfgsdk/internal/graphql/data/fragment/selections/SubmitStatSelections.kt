/*
 * Describes the result of submitting an integer stat as a union resolved by __typename. The
 * success branch selects the stat name, the submitted value and the aggregated value, all
 * non-null. The two error branches select nothing beyond __typename, so the typename alone tells
 * which error occurred. Each branch list is private and embedded as one inline fragment in
 * selections, which statResult returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections for the result of submitting a stat value.
 */
public object SubmitStatSelections {
  /**
   * statValue and aggregatedStatValue are distinct integer fields, both required, next to the
   * required statDefinitionName id.
   */
  private val __NGPStat_SubmitStatValueAsIntSuccess =
      listOf(CompiledField.Builder(
          name = "statDefinitionName",
          type = IdType.Companion.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "statValue",
          type = IntType.Companion.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "aggregatedStatValue",
          type = IntType.Companion.type.notNull()
      ).build()
      )

  /**
   * Re-selecting __typename inside the error fragment adds no data beyond the outer selection, but
   * GraphQL requires a selection set to name at least one field.
   */
  private val __NGPStat_UnknownStatDefinitionError =
      listOf(CompiledField.Builder(
          name = "__typename",
          type = StringType.Companion.type.notNull()
      ).build()
      )

  private val __NGPStat_ArchivedStatDefinitionError =
      listOf(CompiledField.Builder(
          name = "__typename",
          type = StringType.Companion.type.notNull()
      ).build()
      )

  /**
   * Example: __typename NGPStat_ArchivedStatDefinitionError matches only the third fragment and
   * yields __typename alone; an unlisted typename matches no fragment.
   */
  private val selections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
          name = "__typename",
          type = StringType.Companion.type.notNull()
      ).build(),
          CompiledFragment.Builder(
          typeCondition = "NGPStat_SubmitStatValueAsIntSuccess",
          possibleTypes = listOf("NGPStat_SubmitStatValueAsIntSuccess")
      )
      .selections(
        selections = __NGPStat_SubmitStatValueAsIntSuccess
      )
      .build(),
          CompiledFragment.Builder(
          typeCondition = "NGPStat_UnknownStatDefinitionError",
          possibleTypes = listOf("NGPStat_UnknownStatDefinitionError")
      )
      .selections(
        selections = __NGPStat_UnknownStatDefinitionError
      )
      .build(),
          CompiledFragment.Builder(
          typeCondition = "NGPStat_ArchivedStatDefinitionError",
          possibleTypes = listOf("NGPStat_ArchivedStatDefinitionError")
      )
      .selections(
        selections = __NGPStat_ArchivedStatDefinitionError
      )
      .build()
      )

  @JvmStatic
  public val statResult: List<CompiledSelection>
    get() = selections
}
