/*
 * Declares the compiled selections for the ngpSignupInit mutation, whose argument comes from the
 * options variable. The nullable result's fields come from SignupFlowStateFragmentSelections when
 * __typename is NGPSignupFlowState. signupFlowSelections is declared before signupInitField, which
 * embeds it, so it is initialized first.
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
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.SignupInitResultType

/**
 * Compiled selections for the ngpSignupInit field.
 */
public object SignupInitSelections {
  private val signupFlowSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPSignupFlowState",
      possibleTypes = listOf("NGPSignupFlowState")
    ).selections(SignupFlowStateFragmentSelections.root()).build()
  )

  private val signupInitField: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "ngpSignupInit",
      type = SignupInitResultType.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        MutationType.ngpSignupInitOptions
      ).value(CompiledVariable("options")).build()
    )).selections(signupFlowSelections).build()
  )

  /**
   * JvmStatic gives Java a static signupInit method, and each call returns the same list.
   */
  @JvmStatic
  public fun signupInit(): List<CompiledSelection> = signupInitField
}
