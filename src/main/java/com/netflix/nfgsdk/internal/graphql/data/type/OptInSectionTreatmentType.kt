/*
 * Holds the Apollo object type for CREX_PinotOptInSectionTreatment. It is declared as implementing
 * the interface from resetState.getMetric.putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class OptInSectionTreatmentType {
   companion object Accessors {
      val type: ObjectType = ObjectType.Builder("CREX_PinotOptInSectionTreatment")
          .interfaces(listOf(resetState.getMetric.putMetric())).build()
    }

}
