/*
 * Describes a GraphQL object type that implements the EntityTreatment and SelectProfileCommand
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushNotificationDismissed {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotCharacterCircleEntityTreatment")
      .interfaces(listOf(
              EntityTreatment.type,
              SelectProfileCommand.type
      ))
      .build()
  }
  /**
   * Nested accessor returning that same companion type instance.
   */
  object getMetric {
    fun getMetric(): ObjectType = type
  }
}
