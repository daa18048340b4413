/*
 * Describes a stat lookup result whose concrete type tells success from failure. statFields reads
 * __typename and adds data fields only for NGPStat_StatValueSuccess. The two error types read
 * nothing beyond __typename, so callers can tell them apart only by that name.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object StatSelections {
  /**
   * On success, both the definition name and its aggregated value as an Int are non-null.
   */
  private val valueSuccessFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "statDefinitionName",
      type = GraphQLID.Companion.getType().`notNull`()
    ).build(),
    CompiledField.Builder(
      name = "aggregatedStatValueAsInt",
      type = GraphQLInt.Companion.getType().`notNull`()
    ).build()
  )

  private val unknownDefinitionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().`notNull`()
    ).build()
  )

  private val valueNotFoundFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().`notNull`()
    ).build()
  )

  /**
   * For example, __typename NGPStat_StatValueNotFoundError matches only the third fragment and
   * yields just __typename. NGPStat_StatValueSuccess also yields statDefinitionName and
   * aggregatedStatValueAsInt.
   */
  private val statFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().`notNull`()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPStat_StatValueSuccess",
      possibleTypes = listOf("NGPStat_StatValueSuccess")
    ).selections(
      selections = valueSuccessFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPStat_UnknownStatDefinitionError",
      possibleTypes = listOf("NGPStat_UnknownStatDefinitionError")
    ).selections(
      selections = unknownDefinitionFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPStat_StatValueNotFoundError",
      possibleTypes = listOf("NGPStat_StatValueNotFoundError")
    ).selections(
      selections = valueNotFoundFields
    ).build()
  )

  /**
   * Returns the same shared list instance on every call.
   */
  @JvmStatic
  val stats: List<CompiledSelection>
    get() = statFields
}
