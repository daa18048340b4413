/*
 * Holds one object type with a single interface, built once in the companion and returned
 * unchanged by each type() call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TerminationType {
  companion object {
    private val objectType: ObjectType =
      ObjectType.Builder("TaglineMessage").interfaces(listOf(addEnumToJson.CompositeMetrics.putMetric())).build()

    fun type(): ObjectType = objectType
  }
}
