/*
 * Builds one public GraphQL object type descriptor when the companion initializes, with two
 * interfaces obtained from other classes; objectType() and direct reads of type yield the same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialRemoveFriendStart {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingCollectionButtonSectionTreatment")
        .interfaces(listOf(
          resetState.getMetric.putMetric(),
            SocialNotificationBaseEvent.getMetric.set()
        ))
        .build()

    fun objectType(): ObjectType = type
  }
}
