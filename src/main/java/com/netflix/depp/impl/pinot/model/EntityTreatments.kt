package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.CacheEntry

/** The GraphQL type name of the entity's treatment; null when it has none the renderers draw. */
fun CacheEntry.treatmentTypename(): String? = when {
    pinotBoxShotEntityTreatment != null -> "PinotBoxShotEntityTreatment"
    pinotStandardBoxshotEntityTreatment != null -> "PinotStandardBoxshotEntityTreatment"
    pinotAppIconEntityTreatment != null -> "PinotAppIconEntityTreatment"
    else -> null
}
