/*
 * Describes a GraphQL object type, by its schema name, that implements only the SectionTreatment
 * interface in Apollo's compiled schema metadata.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ProfileGuid {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotStandardContinueEngagingSectionTreatment")
      .interfaces(listOf(
              SectionTreatment.type
      ))
      .build()
  }
}
