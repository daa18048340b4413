/*
 * Builds a GraphQL object type descriptor with no interfaces, and objectType() and
 * getMetric.diff() return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SummarizeSocialDB {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotMessagingHawkinsButton")
        .build()

    fun objectType(): ObjectType = type
  }
  object getMetric {
    fun diff(): ObjectType = type
  }
}
