/*
 * Describes the GraphQL object PinotStandardMobileAppIconEntityTreatment, which declares five
 * interfaces: the app icon, mobile app icon capabilities, entity, titled entity and common entity
 * treatments.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardMobileAppIconEntityTreatmentTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardMobileAppIconEntityTreatment").interfaces(listOf(PinotAppIconEntityTreatment.type, PinotCapabilitiesMobileAppIconEntityTreatment.type, PinotEntityTreatment.type, PinotTitledEntityTreatment.type, PinotCommonEntityTreatment.type)).build()
  }
}
