package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_InvitedPlayerNotFoundErrorTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_InvitedPlayerNotFoundError").build()

    fun type(): ObjectType = type
  }
}

/** The same descriptor under the name the send-invitation outcome union uses. */
typealias InvitedPlayerNotFoundErrorTypes = NGPFriendship_InvitedPlayerNotFoundErrorTypes
