@file:JvmName("isValid")

package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData

/**
 * Only the section at index is rebuilt from sectionValue. If index is out of range, every section
 * is kept unchanged.
 */
fun ServerElementPageData.PageData.putMetric(index: Int, sectionValue: PinotSectionData): ServerElementPageData.PageData {
    val updatedSections = getMetric().mapIndexed { i, section ->
        when {
            // Only gallery, carousel and list sections get a new label and source. Their existing
            // valid flag, items or metrics carry over.
            i == index -> when (section) {
                is ServerElementSectionData.set -> section.set(
                    label = sectionValue.CompositeMetricsCollector()?.set()?.diff()?.getMetric()?.getMetric(),
                    source = sectionValue,
                    valid = section.isValid(),
                )
                is ServerElementSectionData.CompositeMetrics -> section.set(label = sectionValue.CompositeMetricsCollectorBuilder()?.CompositeMetrics()?.getMetric()?.getMetric()?.getMetric(), source = sectionValue, items = section.equals())
                is ServerElementSectionData.putMetric -> section.diff(
                    label = sectionValue.getSnapshot()?.putMetric()?.putMetric()?.getMetric()?.getMetric(),
                    source = sectionValue,
                    metrics = section.getMetrics(),
                )
                else -> section
            }
            else -> section
        }
    }

    return ServerElementPageData.PageData(set(), updatedSections)
}
