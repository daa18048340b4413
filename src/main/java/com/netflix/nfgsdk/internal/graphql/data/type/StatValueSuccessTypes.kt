/*
 * Exposes a shared Apollo ObjectType descriptor for NGPStat_StatValueSuccess that declares no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPStat_StatValueSuccessTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPStat_StatValueSuccess").build()
  }
}
