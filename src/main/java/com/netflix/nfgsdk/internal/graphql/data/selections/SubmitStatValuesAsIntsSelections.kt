/*
 * Describes the response of the ngpStat_submitStatValuesAsInts mutation, which returns a list of
 * outcomes. Each outcome is read through __typename and a single fragment whose fields come from
 * StatValueFragment.selections.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.StatValueFragment
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPStat_SubmitStatValueAsIntOutcome

/** Compiled selections for the ngpStat_submitStatValuesAsInts mutation. */
object SubmitStatValuesAsIntsSelections {
  /**
   * The fragment's type condition is the abstract outcome type, and possibleTypes lists its three
   * concrete members. As a result, the success type and both error types are all read with the
   * same StatValueFragment fields.
   */
  private val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPStat_SubmitStatValueAsIntOutcome",
        possibleTypes = listOf("NGPStat_SubmitStatValueAsIntSuccess", "NGPStat_UnknownStatDefinitionError", "NGPStat_ArchivedStatDefinitionError")
      ).selections(
        selections = StatValueFragment.selections
      ).build()
    )

  /**
   * The type is a non-null list of non-null outcomes, so neither a missing list nor a null element
   * parses. The stats come from the statsArray variable.
   */
  @JvmStatic
  val submitStatValuesAsInts: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpStat_submitStatValuesAsInts",
        type = NGPStat_SubmitStatValueAsIntOutcome.type.notNull().list().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          Mutation.submitStatValuesAsIntsStatsArray
        ).value(CompiledVariable("statsArray")).build()
      )).selections(selections).build()
    )
}
