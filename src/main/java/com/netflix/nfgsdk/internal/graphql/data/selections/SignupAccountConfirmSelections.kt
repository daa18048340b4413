/*
 * Defines the selection tree of the ngpSignupAccountConfirm mutation field, which passes two
 * operation variables, fields and flowKey, as its arguments. The nullable NGPSignupFlowState
 * result contributes the shared NGPSignupFlowStateSelections.root through a fragment. It also
 * contributes an account field whose Account fields come from the shared AccountSelections.root.
 * Inner lists precede outer ones so they are initialized when referenced.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPSignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupFlowState

/**
 * Compiled selection set of the `ngpSignupAccountConfirm` field.
 */
public object SignupAccountConfirmSelections {
  /**
   * Account data is taken only from the shared fragment selections, gated on __typename being
   * Account.
   */
  private val accountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Account",
          possibleTypes = listOf("Account")
        ).selections(AccountSelections.root)
          .build(),
      )

  /**
   * The fragment's type condition equals the field's declared type, so its shared selections apply
   * whenever a state object is returned; account is selected outside the fragment and is nullable.
   */
  private val stateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "NGPSignupFlowState",
          possibleTypes = listOf("NGPSignupFlowState")
        ).selections(NGPSignupFlowStateSelections.root)
          .build(),
        CompiledField.Builder(
          name = "account",
          type = Account.type
        ).selections(accountSelections)
          .build(),
      )

  /**
   * Arguments are listed with fields first, then flowKey, and each is bound to the variable of the
   * same name.
   */
  public val signupAccountConfirm: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "ngpSignupAccountConfirm",
          type = NGPSignupFlowState.type
        ).arguments(listOf(
              CompiledArgument.Builder(Mutation.ngpSignupAccountConfirmFields)
                .value(CompiledVariable("fields"))
                .build(),
              CompiledArgument.Builder(Mutation.ngpSignupAccountConfirmFlowKey)
                .value(CompiledVariable("flowKey"))
                .build(),
            ))
          .selections(stateSelections)
          .build(),
      )

}
