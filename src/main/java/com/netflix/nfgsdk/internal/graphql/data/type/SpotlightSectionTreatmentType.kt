package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds the Apollo object type for AB70657_PinotSpotlightSectionTreatment. It is declared as
 * implementing the interface from resetState.getMetric.putMetric().
 */
class SpotlightSectionTreatmentType {
   companion object Accessors {
      val type: ObjectType = ObjectType.Builder("AB70657_PinotSpotlightSectionTreatment")
          .interfaces(listOf(resetState.getMetric.putMetric())).build()
    }

}
