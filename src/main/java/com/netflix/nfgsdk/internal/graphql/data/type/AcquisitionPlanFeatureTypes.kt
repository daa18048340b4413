/*
 * Exposes a shared Apollo ObjectType descriptor named AcquisitionPlanFeature that declares no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionPlanFeatureTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcquisitionPlanFeature").build()
  }
}
