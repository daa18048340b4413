/*
 * Builds Apollo's descriptor for the GraphQL object type NGPProgress_SizeLimitExceededError,
 * recording one interface it implements; NGPProgress_SaveSlotOutcome lists it as a member.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPProgress_SizeLimitExceededError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_SizeLimitExceededError")
        .interfaces(listOf(performNetworkRequest.getMetric.set()))
        .build()

    fun type(): ObjectType = type
  }
}
