/*
 * Declares the NGPLeaderboard_EntryNotFoundError object type once, and Accessor.type returns that
 * same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object EntryNotFoundError {
  val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntryNotFoundError").build()

  object Accessor {
    val type: ObjectType = EntryNotFoundError.type
  }
}
