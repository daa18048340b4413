/*
 * Holds the Apollo descriptor for the AB74220_PinotButtonSectionTreatment object type and records
 * that it implements the treatment interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotButtonSectionTreatmentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74220_PinotButtonSectionTreatment").interfaces(listOf(TreatmentInterfaceType.type)).build()
  }
}
