/*
 * Describes the selection set of a mutation that rejects a friendship invitation, passing the
 * whole input variable as its single argument. The non-null result is a union read through
 * __typename: a success exposes senderId, while the not-found error and the general reject error
 * each expose a description string. The leaf lists come before the union that uses them, because
 * object properties initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.RejectInvitationResult
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

object RejectInvitationSelections {
  private val __senderId = listOf(
    CompiledField.Builder(
      name = "senderId",
      type = IdScalar.type
    ).build()
  )

  private val __description = listOf(
    CompiledField.Builder(
      name = "description",
      type = StringScalar.type
    ).build()
  )

  /**
   * Same description field as __description, held as its own list for the reject error fragment.
   */
  private val __description_ = listOf(
    CompiledField.Builder(
      name = "description",
      type = StringScalar.type
    ).build()
  )

  /**
   * For example, a result whose __typename is NGPFriendship_InvitationNotFoundError is read
   * through __description and yields only its description.
   */
  private val __rejectInvitationUnion = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_RejectInvitationSuccess",
      possibleTypes = listOf(
        "NGPFriendship_RejectInvitationSuccess"
      )
    )
    .selections(__senderId)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_InvitationNotFoundError",
      possibleTypes = listOf(
        "NGPFriendship_InvitationNotFoundError"
      )
    )
    .selections(__description)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_RejectInvitationError",
      possibleTypes = listOf(
        "NGPFriendship_RejectInvitationError"
      )
    )
    .selections(__description_)
    .build()
  )

  /**
   * The result type is non-null, unlike the list-returning lookups. The argument value is the
   * variable named input, so callers supply the complete input object.
   */
  private val __ngpFriendship_rejectInvitation = listOf(
    CompiledField.Builder(
      name = "ngpFriendship_rejectInvitation",
      type = RejectInvitationResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(MutationType.ngpFriendshipRejectInvitationInput).value(
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__rejectInvitationUnion)
    .build()
  )

  val selections: List<CompiledSelection>
    get() = __ngpFriendship_rejectInvitation
}
