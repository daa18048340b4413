/*
 * Describes the response of the ngpAccountUpgrade field, called with the options variable. Its
 * result is read through an inline fragment on NGPSignupFlowState that reuses
 * SignupFlowStateSelections. Each list is declared before the list that nests it, because object
 * initializers run in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AccountUpgrade
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory

internal object SystemMetricsLogger {
  /**
   * __typename is selected next to the fragment so that the response type can be matched against
   * the NGPSignupFlowState condition; for any other type, only __typename is read.
   */
  private val fragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = NetworkDispatcherFactory.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPSignupFlowState",
      possibleTypes = listOf("NGPSignupFlowState")
    ).selections(
      selections = SignupFlowStateSelections.selections()
    ).build()
  )

  /**
   * ngpAccountUpgrade is nullable, and its argument comes from the operation's options variable.
   */
  private val ngpAccountUpgradeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpAccountUpgrade",
      type = AccountUpgrade.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(MutationType.ngpAccountUpgradeArgument)
          .value(CompiledVariable("options"))
          .build()
      )
    ).selections(
      selections = fragmentSelections
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = ngpAccountUpgradeSelections
}
