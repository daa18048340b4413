/*
 * Describes the response shape for the ngpVendPlayerAuthorizationCode field, whose non-null result
 * is told apart by __typename. authorizationCode is the root field and takes no arguments. It
 * nests resultSelections, which carries one fragment per result type: the success type selects
 * codeSelections, and the error type selects descriptionSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.VendPlayerAuthorizationCodeResult

/** Compiled selections for vending a player authorization code; the result is either a success or an error. */
object VendPlayerAuthorizationCodeSelections {

  /**
   * code is declared non-null, while the description selected for the error case below is
   * nullable.
   */
  private val codeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "code",
          type = GraphQLString.type.notNull()
      ).build()
  )

  private val descriptionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Each fragment's possible types hold only its own type name, so at most one of the two applies.
   * If __typename is NGPVendPlayerAuthorizationCodeSuccess, the result yields code. If it is
   * NGPVendPlayerAuthorizationCodeError, it yields description. Any other type yields only
   * __typename.
   */
  private val resultSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder("NGPVendPlayerAuthorizationCodeSuccess", listOf("NGPVendPlayerAuthorizationCodeSuccess"))
          .selections(codeSelections)
          .build(),
      CompiledFragment.Builder("NGPVendPlayerAuthorizationCodeError", listOf("NGPVendPlayerAuthorizationCodeError"))
          .selections(descriptionSelections)
          .build()
  )

  @JvmStatic
  val authorizationCode: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "ngpVendPlayerAuthorizationCode",
          type = VendPlayerAuthorizationCodeResult.type.notNull()
      ).selections(
          resultSelections
      ).build()
  )
}
