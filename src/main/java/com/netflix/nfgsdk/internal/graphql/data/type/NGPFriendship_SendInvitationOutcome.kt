/*
 * Describes the NGPFriendship_SendInvitationOutcome schema union. The companion builds it once
 * from the member object types, and type() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPFriendship_SendInvitationOutcome {
  companion object {
    /**
     * The union is assembled from eight member types. Each one is read through its own type() call
     * when this companion is first initialized.
     */
    private val type: UnionType =
        UnionType(name = "NGPFriendship_SendInvitationOutcome", InvitationOutcomeType.type(), InvitationResultType.type(),
            InvitationErrorType.type(), InvitationFailureType.type(),
            InvitedPlayerNotFoundErrorTypes.type(), InvitationStatusType.type(),
            InvitationStateType.type(), InvitationResponseType.type())

    fun type(): UnionType = type
  }
}
