/*
 * Describes a GraphQL object type that implements five interfaces, built once when the companion
 * object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ProfileIdentity {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotStandardCloudAppIconEntityTreatment")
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
   * Nested accessor returning the companion's type, the same ObjectType instance.
   */
  object getMetric {
    fun putMetric(): ObjectType = type
  }
}
