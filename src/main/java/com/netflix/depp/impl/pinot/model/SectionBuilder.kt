@file:JvmName("SectionBuilder")

package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionListPage

/**
 * The page's sections. They take the page's request id as their page id and as the request id their
 * entities are reported with, and their edge's id (cursor for single-item and zero-items sections)
 * as their section id.
 */
fun buildPageSections(page: SectionListPage, offset: Int): List<ServerElementSectionData> {
    return buildSections(page, offset)
}

/**
 * Converts SDK data into Pinot's server-driven section format.
 * Sections without a value or of an unknown type are skipped.
 */
private fun buildSections(page: SectionListPage, offset: Int = 0): List<ServerElementSectionData> {
    // Pages without an id fall back to an empty string, so every section below receives a non-null
    // pageId.
    val pageId = page.pinotSectionListPageSummary.trackingInfo?.requestId ?: ""
    // A missing section list yields an empty list, not null.
    return page.sections
        ?.edges
        ?.mapIndexedNotNull { index, section ->
            val sectionValue = section.pinotSectionEdge.node?.pinotSectionData
                ?: return@mapIndexedNotNull null
            // The index comes from the unfiltered list, so skipped sections leave gaps. For
            // example, with offset 10, the third source section gets 12 even if the second was
            // dropped.
            val sectionIndex = offset + index
            val primaryText = section.pinotSectionEdge.id
            val secondaryText = section.pinotSectionEdge.cursor
            // Gallery, carousel and list sections take the primary text, while single-item and
            // zero-items sections take the secondary text. Unknown types map to null and are
            // dropped.
            when (sectionValue.__typename) {
                "PinotGallerySection" -> ServerElementSectionData.GallerySectionData(
                    sectionValue,
                    pageId,
                    sectionIndex,
                    primaryText,
                    sectionValue.loggingData?.trackId,
                    sectionValue.pinotGallerySection?.entities?.pinotEntityConnection?.pageInfo?.endCursor,
                )
                "PinotSingleItemSection" -> ServerElementSectionData.SingleItemSectionData(
                    sectionValue,
                    pageId,
                    sectionIndex,
                    secondaryText,
                    sectionValue.loggingData?.trackId,
                )
                "PinotZeroItemsSection" -> ServerElementSectionData.StandaloneSectionData(
                    sectionValue,
                    pageId,
                    sectionIndex,
                    secondaryText,
                    sectionValue.loggingData?.trackId,
                )
                "PinotCarouselSection" -> ServerElementSectionData.CarouselSectionRow(
                    sectionValue,
                    pageId,
                    sectionIndex,
                    primaryText,
                    sectionValue.loggingData?.trackId,
                    sectionValue.pinotCarouselSection?.entities?.pinotEntityConnection?.pageInfo?.endCursor,
                )
                "PinotListSection" -> ServerElementSectionData.ListSectionData(
                    sectionValue,
                    pageId,
                    sectionIndex,
                    primaryText,
                    sectionValue.loggingData?.trackId,
                    sectionValue.pinotListSection?.entities?.pinotEntityConnection?.pageInfo?.endCursor,
                )
                else -> null
            }
        } ?: emptyList()
}
