/*
 * Exposes the descriptor for the schema object type NGPFriendship_DuplicateInvitationError, which
 * declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendshipDuplicateInvitationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_DuplicateInvitationError").build()
  }
}
