/*
 * Keeps a public GraphQL object type descriptor, built once when the companion initializes, whose
 * two interfaces come from calls on other classes; objectType() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialRemoveFriendEnd {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingContentBlockSectionTreatment")
        .interfaces(listOf(
          resetState.getMetric.putMetric(),
            SocialNotificationBaseEvent.getMetric.set()
        ))
        .build()

    fun objectType(): ObjectType = type
  }
}
