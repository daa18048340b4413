/*
 * Describes a GraphQL object type implementing only the SectionTreatment interface for Apollo's
 * compiled schema metadata.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushNotificationReceived {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotCharacterSectionTreatment")
      .interfaces(listOf(
              SectionTreatment.type
      ))
      .build()
  }
}
