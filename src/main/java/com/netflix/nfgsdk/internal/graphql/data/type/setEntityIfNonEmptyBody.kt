package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents success details for adding a player block.
 */
public class setEntityIfNonEmptyBody {
  public companion object putMetric {
    /**
     * Built once with the companion and returned unchanged by every set() call.
     */
    private val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_AddPlayerBlockSuccess").build()

    public fun set(): ObjectType = type
  }
}
