/*
 * Exposes the object type NGPLeaderboard_VersionNotFoundError, built once in the companion and
 * returned by set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class returnBuf {
  public companion object diff {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_VersionNotFoundError")
        .build()

    public fun set(): ObjectType = type
  }
}
