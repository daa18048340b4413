/*
 * Exposes a shared Apollo ObjectType descriptor for NGPAppQoeTrackingConfig that declares no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAppQoeTrackingConfigTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAppQoeTrackingConfig").build()
  }
}
