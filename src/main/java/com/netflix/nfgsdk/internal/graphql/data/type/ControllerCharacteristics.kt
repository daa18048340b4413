/*
 * Provides the UPIConfiguration ObjectType with no interfaces. type() and getMetric() both return
 * the same shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ControllerCharacteristics {
  public companion object diff {
    /**
     * Here `type` resolves to the private property, not to this function, so the call does not
     * recurse.
     */
    fun type(): ObjectType = type
    private val type: ObjectType = ObjectType.Builder("UPIConfiguration").build()

    public fun getMetric(): ObjectType = type
  }
}
