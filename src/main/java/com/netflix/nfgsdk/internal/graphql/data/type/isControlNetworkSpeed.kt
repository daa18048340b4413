/*
 * Creates the ObjectType NGPLeaderboard_EntriesConnection once, with no interfaces. The public
 * type property and diff() expose the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class isControlNetworkSpeed {
  public companion object putMetric {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntriesConnection").build()

    /**
     * The type for this object
     */
    public fun diff(): ObjectType = type
  }
}
