/*
 * Creates the ObjectType descriptor NGPInGameConfig once, with no interfaces, and
 * CompositeMetrics() returns that shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class invalidateAuthToken {
  public companion object diff {
    private val type: ObjectType = ObjectType.Builder("NGPInGameConfig").build()

    /**
     * The type for this object
     */
    public fun CompositeMetrics(): ObjectType = type
  }
}
