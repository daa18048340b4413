/*
 * Builds a GraphQL object type that implements one interface, obtained from another type class's
 * companion. Unlike its neighbours, the descriptor field here is public, so it is reachable both
 * directly and through the accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

/**
 * Object type `ab67034_PinotVerticalClipFanSectionTreatment`.
 */
class readNumber {
  companion object getMetric {
    val type: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipFanSectionTreatment")
        .interfaces(listOf<InterfaceType>(resetState.getMetric.putMetric()))
        .build()

    fun putMetric(): ObjectType = type
  }
}
