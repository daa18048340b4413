/*
 * Builds a GraphQL object type descriptor once, with two interfaces taken from other classes. The
 * private instance is shared by objectType() and diff.putMetric(), so both return the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SummarizeCloudSaveDB {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotMessagingHeroEntityTreatment")
        .interfaces(listOf(
          reportOnStartSession.getMetric.getMetric(),
            SelectProfileCommand.set.getMetric()
        ))
        .build()

    fun objectType(): ObjectType = type
  }
  object diff {
    fun putMetric(): ObjectType = type
  }
}
