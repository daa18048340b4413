/*
 * Apollo ObjectType descriptor for NGPFriendship_RejectInvitationSuccess, built from its name only
 * and implementing no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_RejectInvitationSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "NGPFriendship_RejectInvitationSuccess"
    ).build()
  }
}
