/*
 * Declares the NGPPlayer_GuestPlayerIsRegisteredMember object type once, and Accessor.type returns
 * that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object GuestPlayerIsRegisteredMember {
  val type: ObjectType = ObjectType.Builder("NGPPlayer_GuestPlayerIsRegisteredMember").build()

  object Accessor {
    val type: ObjectType = GuestPlayerIsRegisteredMember.type
  }
}
