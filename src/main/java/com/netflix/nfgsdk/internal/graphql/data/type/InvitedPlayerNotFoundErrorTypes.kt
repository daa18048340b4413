package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_InvitedPlayerNotFoundErrorTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_InvitedPlayerNotFoundError").build()
  }
}
