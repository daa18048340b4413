/*
 * Builds the Apollo descriptor for PinotStandardEducationBillboardEntityTreatment, an object type
 * implementing five interfaces, among them EducationBillboardEntityTreatment, PinotEntityTreatment
 * and the asset treatment interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardEducationBillboardEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PinotStandardEducationBillboardEntityTreatment"
    ).interfaces(
    	listOf(
    		EducationBillboardEntityTreatment.type,
    		PinotEntityTreatment.type,
    		AssetTreatment.type,
    		ImageAssetTreatment.type,
    		PinotStaticClipAssetTreatment.type
    	)
    ).build()
  }
}
