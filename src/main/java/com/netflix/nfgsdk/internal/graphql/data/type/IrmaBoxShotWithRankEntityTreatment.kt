/*
 * Exposes the schema descriptor for an object type named IrmaBoxShotWithRankEntityTreatment that
 * implements four interfaces, built once when the companion object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaBoxShotWithRankEntityTreatment {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("IrmaBoxShotWithRankEntityTreatment").interfaces(listOf(IrmaEntityTreatment.type,
        BoxShotEntityTreatment.type, Logger.type, EntityTreatment.type)).build()
  }
}
