/*
 * Describes a GraphQL object type implementing seven interfaces; building the list reads each
 * referenced class's companion type, so those companions initialize first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushNotificationAcknowledged {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotCloudAppIconBillboardEntityTreatment")
      .interfaces(listOf(
              BillboardContainer.type,
              EntityTreatment.type,
              BillboardTreatment.type,
              ArtworkContainer.type,
              PushNotificationResolved.type,
              PushTokenRequested.type,
              SelectProfileCommand.type
      ))
      .build()
  }
  /**
   * Returns the companion's type, giving callers a second path to the same ObjectType instance.
   */
  object getMetric {
    fun diff(): ObjectType = type
  }
}
