package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity

/** A section's place and logging data, under the name the entity builder takes it by. */
typealias CompositeMetrics = SectionMetadata

/** The GraphQL type name of the entity's treatment; null when it has none the renderers draw. */
fun PinotUIEntity.putMetric(): String? = when {
    pinotBoxShotEntityTreatment != null -> "PinotBoxShotEntityTreatment"
    pinotStandardBoxshotEntityTreatment != null -> "PinotStandardBoxshotEntityTreatment"
    pinotAppIconEntityTreatment != null -> "PinotAppIconEntityTreatment"
    else -> null
}
