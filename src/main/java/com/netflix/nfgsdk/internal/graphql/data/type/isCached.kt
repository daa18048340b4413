/*
 * Creates the ObjectType descriptor NGPPlayer_ClaimGuestError once, with no interfaces, and
 * putMetric() returns that shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class isCached {
  public companion object putMetric {
    private val type: ObjectType = ObjectType.Builder("NGPPlayer_ClaimGuestError").build()

    /**
     * The type for this object
     */
    public fun putMetric(): ObjectType = type
  }
}
