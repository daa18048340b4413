/*
 * Builds the ObjectType PinotAccessibilityEmptySectionTreatment on first use, with one interface
 * from resetState's companion. The public type property and getMetric() expose the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class init {
  public companion object diff {
    val type: ObjectType =
        ObjectType.Builder("PinotAccessibilityEmptySectionTreatment").interfaces(listOf(resetState.getMetric.putMetric())).build()

    /**
     * The type for this object
     */
    public fun getMetric(): ObjectType = type
  }
}
