/*
 * Builds Apollo's descriptor for the GraphQL object type PinotMessagingHeaderSectionTreatment,
 * recording the two interfaces it implements; type() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingHeaderSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingHeaderSectionTreatment")
        .interfaces(listOf(resetState.getMetric.putMetric(), SocialNotificationBaseEvent.getMetric.set()))
        .build()

    fun type(): ObjectType = type
  }
}
