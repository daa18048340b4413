/*
 * Describes the ngpSignupNavigateBack mutation's response shape for the signup flow named by the
 * flowKey variable. navigateBack is the root field. It nests flowStateSelections, which applies
 * the shared signup flow state fragment, so the response carries the fields of those shared
 * selections.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.SignupNavigateBackResult

/** Compiled selections for navigating back in the signup flow identified by a flow key. */
object SignupNavigateBackSelections {
  /**
   * The flow state fields apply only when __typename is NGPSignupFlowState. A result of any other
   * type keeps only __typename.
   */
  private val flowStateSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState")).selections(
          SignupFlowStateSelections.root
      ).build()
  )

  /**
   * The flowKey variable is the only argument. The result field is nullable, so a null result fits
   * this shape.
   */
  @JvmStatic
  val navigateBack: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "ngpSignupNavigateBack",
          type = SignupNavigateBackResult.type
      ).arguments(listOf(
          CompiledArgument.Builder(
              Mutation.signupNavigateBackArgument
          ).value(
              CompiledVariable("flowKey")
          ).build()
      )).selections(
          flowStateSelections
      ).build()
  )
}
