/*
 * Describes a GraphQL object type that implements five interfaces, built once in its companion
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushNotificationPresented {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotCommonArtworkEpisodicEntityTreatment")
      .interfaces(listOf(
              EntityTreatment.type,
              ArtworkContainer.type,
              PushNotificationResolved.type,
              PushTokenRequested.type,
              SelectProfileCommand.type
      ))
      .build()
  }
  /**
   * Nested accessor whose function returns the companion's type, so both access paths yield one
   * shared instance.
   */
  object CompositeMetrics {
    fun CompositeMetrics(): ObjectType = type
  }
}
