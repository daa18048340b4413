/*
 * Holds the schema descriptor for the ab67034_PinotVerticalClipTallSectionTreatment GraphQL object
 * type, which declares one interface, built once and returned by both type() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class Ab67034PinotVerticalClipTallSectionTreatment {
  public object Accessor {
    public fun type(): ObjectType = Ab67034PinotVerticalClipTallSectionTreatment.type
  }

  public companion object {
    private val type: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipTallSectionTreatment")
        .interfaces(listOf(resetState.getMetric.putMetric())).build()

    public fun type(): ObjectType = type
  }
}
