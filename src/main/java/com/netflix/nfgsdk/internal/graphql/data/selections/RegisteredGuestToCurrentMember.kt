/*
 * Defines the Apollo selection for ngpRegisteredGuestToCurrentMember, which takes one input
 * argument and returns a SignupFlowResult. From the result it reads __typename and, when the
 * concrete type is NGPSignupFlowState, the fields shared through
 * SignupFlowStateFragmentSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.RootFieldArguments
import com.netflix.nfgsdk.internal.graphql.data.type.SignupFlowResult

object RegisteredGuestToCurrentMember {
  /**
   * The argument value here is a map rather than a whole variable, so it goes out as an object
   * with a single locale key filled from the variable locale, and the operation must declare that
   * variable. possibleTypes lists NGPSignupFlowState alone, so other concrete result types get
   * only __typename.
   */
  @JvmStatic
  public val selections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "ngpRegisteredGuestToCurrentMember",
              type = SignupFlowResult.type,
          ).arguments(
              arguments =
              listOf(
                  CompiledArgument.Builder(
                      RootFieldArguments.registeredGuestToCurrentMemberInput,
                  ).value(
                      value =
                      mapOf("locale" to CompiledVariable("locale")),
                  ).build(),
              ),
          ).selections(
              selections =
              listOf(
                  CompiledField.Builder(
                      name = "__typename",
                      type = GraphQLString.type.notNull(),
                  ).build(),
                  CompiledFragment.Builder(
                      typeCondition = "NGPSignupFlowState",
                      possibleTypes = listOf("NGPSignupFlowState"),
                  ).selections(SignupFlowStateFragmentSelections.selections,
                  ).build(),
              ),
          ).build(),
      )
}
