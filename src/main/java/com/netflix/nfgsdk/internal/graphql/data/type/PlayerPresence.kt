/*
 * Declares the NGPPresence_PlayerPresence object type once, and Accessor.type returns that same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object PlayerPresence {
  val type: ObjectType = ObjectType.Builder("NGPPresence_PlayerPresence").build()

  object Accessor {
    val type: ObjectType = PlayerPresence.type
  }
}
