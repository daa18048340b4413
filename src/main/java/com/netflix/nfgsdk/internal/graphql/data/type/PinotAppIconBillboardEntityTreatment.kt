/*
 * Builds the Apollo descriptor for PinotAppIconBillboardEntityTreatment, an object type
 * implementing four interfaces: PinotEntityTreatment, AssetTreatment, ImageAssetTreatment and
 * PinotStaticClipAssetTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotAppIconBillboardEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PinotAppIconBillboardEntityTreatment"
    ).interfaces(
    	listOf(
    		PinotEntityTreatment.type,
    		AssetTreatment.type,
    		ImageAssetTreatment.type,
    		PinotStaticClipAssetTreatment.type
    	)
    ).build()
  }
}
