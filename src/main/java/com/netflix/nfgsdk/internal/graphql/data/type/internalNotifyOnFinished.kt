/*
 * Creates the ObjectType descriptor GameDeveloper once, with no interfaces, and set() returns that
 * one shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class internalNotifyOnFinished {
  public companion object getMetric {
    private val type: ObjectType = ObjectType.Builder("GameDeveloper").build()

    /**
     * The type for this object
     */
    public fun set(): ObjectType = type
  }
}
