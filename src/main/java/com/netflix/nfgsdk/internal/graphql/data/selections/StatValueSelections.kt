/*
 * Describes the selection set of a query that fetches one aggregated stat value by the name given
 * in the aggregatedStatName variable. The root field returns a nullable StatValueOutcome, and its
 * fields come from the shared StatValueOutcomeFragmentSelections rather than being listed here.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.StatValueOutcomeFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.StatValueOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

object StatValueSelections {
  /**
   * The fragment's typeCondition is the abstract outcome type, and possibleTypes names three
   * concrete types. A response with any of those __typename values, such as
   * NGPStat_StatValueNotFoundError, is therefore read through the shared fragment.
   */
  private val __statValueOutcome = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPStat_StatValueOutcome",
      possibleTypes = listOf(
        "NGPStat_StatValueSuccess",
        "NGPStat_UnknownStatDefinitionError",
        "NGPStat_StatValueNotFoundError"
      )
    )
    .selections(StatValueOutcomeFragmentSelections.selections)
    .build()
  )

  /**
   * The root type has no notNull(), so the server may return a null outcome.
   */
  private val __ngpStat_aggregatedStatValue = listOf(
    CompiledField.Builder(
      name = "ngpStat_aggregatedStatValue",
      type = StatValueOutcome.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(QueryType.ngpStatAggregatedStatValueAggregatedStatName).value(
        value = CompiledVariable("aggregatedStatName")
      ).build()
    ))
    .selections(__statValueOutcome)
    .build()
  )

  val selections: List<CompiledSelection>
    get() = __ngpStat_aggregatedStatValue
}
