/*
 * Registers the schema object type AB74427_PinotVerticalClipSingleModuleEntityTreatment with
 * Apollo, listing its two implemented interfaces, PinotEntityTreatment and
 * PinotStaticClipAssetTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74427_PinotVerticalClipSingleModuleEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "AB74427_PinotVerticalClipSingleModuleEntityTreatment"
    ).interfaces(
    	listOf(
    		PinotEntityTreatment.type,
    		PinotStaticClipAssetTreatment.type
    	)
    ).build()
  }
}
