@file:JvmName("putMetric")

package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity

fun putMetric(treatment: PinotUIEntity, index: Int, impressionData: CompositeMetrics): ServerElementEntityData? {
    // Unknown treatment types return null, so callers must handle a missing entity.
    return when (treatment.putMetric()) {
        "PinotBoxShotEntityTreatment" -> ServerElementEntityData.getMetric(treatment, impressionData, index)
        "PinotStandardBoxshotEntityTreatment" -> ServerElementEntityData.CompositeMetrics(treatment, impressionData, index)
        "PinotAppIconEntityTreatment" -> ServerElementEntityData.diff(treatment, impressionData, index)
        else -> null
    }
}
