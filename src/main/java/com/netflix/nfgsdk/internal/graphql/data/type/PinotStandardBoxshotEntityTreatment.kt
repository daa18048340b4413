/*
 * Describes the PinotStandardBoxshotEntityTreatment object type for Apollo, listing the seven
 * interfaces it implements, from boxshot and production treatments to image and static clip asset
 * treatments.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardBoxshotEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PinotStandardBoxshotEntityTreatment"
    ).interfaces(
    	listOf(
    		PinotBoxshotEntityTreatment.type,
    		PinotEntityTreatment.type,
    		ArtworkAssetTreatment.type,
    		BoxshotEntityTreatment.type,
    		ProductionEntityTreatment.type,
    		ImageAssetTreatment.type,
    		PinotStaticClipAssetTreatment.type
    	)
    ).build()
  }
}
