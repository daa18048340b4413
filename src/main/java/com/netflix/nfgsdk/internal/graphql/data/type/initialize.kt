/*
 * Creates the ObjectType descriptor AndroidGameInstallation once, with no interfaces, and set()
 * returns that one shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class initialize {
  public companion object putMetric {
    private val type: ObjectType = ObjectType.Builder("AndroidGameInstallation").build()

    /**
     * The type for this object
     */
    public fun set(): ObjectType = type
  }
}
