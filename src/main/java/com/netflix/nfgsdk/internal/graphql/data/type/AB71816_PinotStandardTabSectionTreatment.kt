/*
 * Declares the schema object type AB71816_PinotStandardTabSectionTreatment for Apollo, recording
 * that it implements the PinotSectionTreatment interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotStandardTabSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "AB71816_PinotStandardTabSectionTreatment"
    ).interfaces(
    	listOf(
    		PinotSectionTreatment.type
    	)
    ).build()
  }
}
