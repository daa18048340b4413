package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `EducationBillboardEntityTreatment`; callers reach it as EducationBillboardEntityTreatment.type.
 */
class EducationBillboardEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("EducationBillboardEntityTreatment").build()
  }
}
