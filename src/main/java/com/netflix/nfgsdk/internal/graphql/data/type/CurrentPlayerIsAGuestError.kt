/*
 * Declares the GraphQL object type NGPPlayer_CurrentPlayerIsAGuestError once, and Accessor.type
 * returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object CurrentPlayerIsAGuestError {
  val type: ObjectType = ObjectType.Builder("NGPPlayer_CurrentPlayerIsAGuestError").build()

  object Accessor {
    val type: ObjectType = CurrentPlayerIsAGuestError.type
  }
}
