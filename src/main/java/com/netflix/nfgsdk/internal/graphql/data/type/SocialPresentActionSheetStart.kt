/*
 * Builds a GraphQL object type descriptor once, with its interface list taken from two calls on
 * other classes. The private instance is shared, so objectType() and diff.putMetric() return the
 * same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPresentActionSheetStart {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotMessagingContentBlockEntityTreatment")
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
