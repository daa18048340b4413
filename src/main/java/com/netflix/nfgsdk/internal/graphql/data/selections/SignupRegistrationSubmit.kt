/*
 * Defines the Apollo selection for ngpSignupRegistrationSubmit, which takes three arguments and
 * returns a SignupFlowResult. Each argument, defined in RootFieldArguments, takes its value from
 * the operation variable of the matching name: fields, flowKey and isTrialOnly. The result is read
 * the same way as in RegisteredGuestToCurrentMember, so changes to
 * SignupFlowStateFragmentSelections reach both trees.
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

object SignupRegistrationSubmit {
  /**
   * Variables bind by name only, so the operation using this tree must declare fields, flowKey and
   * isTrialOnly under exactly those names. A result whose __typename is not NGPSignupFlowState
   * gets no fields beyond __typename, because possibleTypes lists only that type. JvmStatic gives
   * Java callers a static getter for the list.
   */
  @JvmStatic
  public val selections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "ngpSignupRegistrationSubmit",
              type = SignupFlowResult.type,
          ).arguments(
              listOf(
                  CompiledArgument.Builder(
                      RootFieldArguments.signupRegistrationSubmitFields,
                  ).value(
                      value =
                      CompiledVariable(
                          name = "fields",
                      ),
                  ).build(),
                  CompiledArgument.Builder(
                      RootFieldArguments.signupRegistrationSubmitFlowKey,
                  ).value(
                      value =
                      CompiledVariable(
                          name = "flowKey",
                      ),
                  ).build(),
                  CompiledArgument.Builder(
                      RootFieldArguments.signupRegistrationSubmitIsTrialOnly,
                  ).value(
                      value =
                      CompiledVariable(
                          name = "isTrialOnly",
                      ),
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
