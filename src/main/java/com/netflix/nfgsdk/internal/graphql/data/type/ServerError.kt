/*
 * Builds the ObjectType "NGPFriendship_InvitationNotFoundError" once, with no interfaces; the val
 * is public, so it can also be read directly.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ServerError {
  companion object TypeAccessor {
    val type = ObjectType.Builder("NGPFriendship_InvitationNotFoundError").build()

    fun type(): ObjectType = type
  }
  object set {
    fun getMetric(): ObjectType = type
  }
}
