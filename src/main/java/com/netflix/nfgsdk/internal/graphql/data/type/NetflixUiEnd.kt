/*
 * Exposes the schema ObjectType for PinotPostPlayPreviewSectionTreatment, declared as implementing
 * only resetState.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixUiEnd {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPostPlayPreviewSectionTreatment").interfaces(listOf(resetState.type)).build()
  }
}
