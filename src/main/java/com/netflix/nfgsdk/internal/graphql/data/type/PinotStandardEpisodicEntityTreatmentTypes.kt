/*
 * Describes the GraphQL object PinotStandardEpisodicEntityTreatment, which declares five
 * interfaces, the same five that the standard mobile app icon treatment declares.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardEpisodicEntityTreatmentTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardEpisodicEntityTreatment").interfaces(listOf(PinotAppIconEntityTreatment.type, PinotCapabilitiesMobileAppIconEntityTreatment.type, PinotEntityTreatment.type, PinotTitledEntityTreatment.type, PinotCommonEntityTreatment.type)).build()
  }
}
