/*
 * Declares the PinotStandardSectionTreatment object type for Apollo, recording
 * PinotSectionTreatment as its single implemented interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PinotStandardSectionTreatment"
    ).interfaces(
    	listOf(
    		PinotSectionTreatment.type
    	)
    ).build()
  }
}
