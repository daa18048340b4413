/*
 * Creates the ObjectType descriptor AcquisitionLoginConfiguration once, with no interfaces, and
 * diff() returns that shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class invoke {
  public companion object getMetric {
    private val type: ObjectType = ObjectType.Builder("AcquisitionLoginConfiguration").build()

    /**
     * The type for this object
     */
    public fun diff(): ObjectType = type
  }
}
