package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity

/** The GraphQL type name of the entity's treatment; null when it has none the renderers draw. */
fun PinotUIEntity.treatmentTypename(): String? = when {
    pinotBoxShotEntityTreatment != null -> "PinotBoxShotEntityTreatment"
    pinotStandardBoxshotEntityTreatment != null -> "PinotStandardBoxshotEntityTreatment"
    pinotAppIconEntityTreatment != null -> "PinotAppIconEntityTreatment"
    else -> null
}
