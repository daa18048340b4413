/*
 * Describes, as Apollo compiled selections, which fields the acknowledge-invitation mutation reads
 * back. The lists are built bottom-up: leaf lists are declared first and nested into larger ones
 * through selections(), ending in the single root field that selections exposes. Object properties
 * initialize once, in declaration order, so a list must be declared above any list that nests it.
 * The result is polymorphic: __typename is requested so the response parser can choose which of
 * the three type-condition fragments apply, and an error object can match more than one of them.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeNotificationResponse
import com.netflix.nfgsdk.internal.graphql.data.type.AttributesSet
import com.netflix.nfgsdk.internal.graphql.data.type.CurrentPlayerOrNull
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.SandboxAttrs
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.UserGameProfileStatus

// Compiled selection set of the ngpSocial_acknowledgeInvitation mutation.
public object AcknowledgeInvitationSelections {
  private val readAtSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "readAt",
        type = UserGameProfileStatus.type
      )
      .build()
  )

  private val idSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = SandboxAttrs.type.notNull()
      )
      .build()
  )

  /**
   * Used for the success branch: notifications is a list whose items are non-null, and
   * ngpCurrentPlayer is nullable and reads only its non-null id.
   */
  private val notificationSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "notifications",
        type = AttributesSet.type.notNull().list()
      )
      .selections(readAtSelections)
      .build(),
      CompiledField.Builder(
        name = "ngpCurrentPlayer",
        type = CurrentPlayerOrNull.type
      )
      .selections(idSelections)
      .build()
  )

  private val developerMessageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "developerMessage",
        type = StringType.type
      )
      .build()
  )

  /**
   * Holds the same single field as developerMessageSelections, but serves the
   * NGPSocial_ErrorOutcome fragment rather than one concrete error type.
   */
  private val errorOutcomeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "developerMessage",
        type = StringType.type
      )
      .build()
  )

  /**
   * An NGPSocial_AcknowledgeNotificationError result matches both the second fragment and the
   * NGPSocial_ErrorOutcome fragment, whose possibleTypes include it, so developerMessage is
   * selected through both for that type. Every other type in that list matches only the last
   * fragment.
   */
  private val resultSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPSocial_AcknowledgeNotificationSuccess",
        possibleTypes = listOf("NGPSocial_AcknowledgeNotificationSuccess")
      )
      .selections(notificationSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPSocial_AcknowledgeNotificationError",
        possibleTypes = listOf("NGPSocial_AcknowledgeNotificationError")
      )
      .selections(developerMessageSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPSocial_ErrorOutcome",
        possibleTypes = listOf(
          "NGPSocial_AcceptInvitationError",
          "NGPSocial_AcknowledgeNotificationError",
          "NGPSocial_AddPlayerBlockError",
          "NGPSocial_AssociatedPlayerFriendshipLimitError",
          "NGPSocial_CurrentPlayerFriendshipLimitError",
          "NGPSocial_RejectInvitationError",
          "NGPSocial_RemoveFriendError",
          "NGPSocial_RemovePlayerBlockError",
          "NGPSocial_SendInvitationError",
          "NGPSocial_UpdatePrivacySettingsError",
          "NGPSocial_WithdrawInvitationError"
        )
      )
      .selections(errorOutcomeSelections)
      .build()
  )

  /**
   * The input argument is bound to the operation variable named input, so any operation using
   * these selections must declare a variable with that name. The field itself is non-null.
   */
  private val acknowledgeInvitationSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpSocial_acknowledgeInvitation",
        type = AcknowledgeNotificationResponse.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.ngpSocialAcknowledgeInvitationArgument)
        .value(CompiledVariable("input"))
        .build()
      ))
      .selections(resultSelections)
      .build()
  )

  public val selections: List<CompiledSelection>
    get() = acknowledgeInvitationSelections
}
