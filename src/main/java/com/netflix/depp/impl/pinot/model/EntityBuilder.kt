/*
 * Turns a PinotUIEntity into the entity element class that matches its treatment type name. The
 * JvmName lets Java call it as EntityBuilder.buildEntity.
 */
@file:JvmName("EntityBuilder")

package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity

/**
 * The index becomes the entity's rank. Because treatmentTypename checks box shot, then standard
 * box shot, then app icon, an entity with only an app-icon treatment becomes AppIconEntityData.
 */
fun buildEntity(treatment: PinotUIEntity, index: Int, impressionData: SectionMetadata): ServerElementEntityData? {
    // Unknown treatment types return null, so callers must handle a missing entity.
    return when (treatment.treatmentTypename()) {
        "PinotBoxShotEntityTreatment" -> ServerElementEntityData.BoxArtEntityData(treatment, impressionData, index)
        "PinotStandardBoxshotEntityTreatment" -> ServerElementEntityData.StandardBoxArtEntityData(treatment, impressionData, index)
        "PinotAppIconEntityTreatment" -> ServerElementEntityData.AppIconEntityData(treatment, impressionData, index)
        else -> null
    }
}
