/*
 * Builds one public GraphQL object type descriptor with a single interface obtained from another
 * class; objectType() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StatefulSystemMetricsCollector {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74122_PinotChipsSectionTreatment")
        .interfaces(listOf(resetState.getMetric.putMetric()))
        .build()

    fun objectType(): ObjectType = type
  }
}
