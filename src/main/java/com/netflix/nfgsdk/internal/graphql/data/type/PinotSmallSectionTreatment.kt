/*
 * Builds Apollo's descriptor for the GraphQL object type PinotSmallSectionTreatment, recording one
 * implemented interface; type() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSmallSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotSmallSectionTreatment")
        .interfaces(listOf(resetState.getMetric.putMetric()))
        .build()

    fun type(): ObjectType = type
  }
}
