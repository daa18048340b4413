/*
 * Creates the ObjectType descriptor AcquisitionCorporateInformation once, with no interfaces, and
 * CompositeMetrics() returns that one shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class isCharging {
  public companion object diff {
    private val type: ObjectType = ObjectType.Builder("AcquisitionCorporateInformation").build()

    /**
     * The type for this object
     */
    public fun CompositeMetrics(): ObjectType = type
  }
}
