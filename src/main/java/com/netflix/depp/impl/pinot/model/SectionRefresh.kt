/*
 * Replaces one section of a page with a refresh built from new section data, leaving the page's
 * other sections and its own data as they were. Each refreshed section's cursor is the end cursor
 * of its kind's entity connection in that data, or null when that path is missing.
 */
@file:JvmName("SectionRefresh")

package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData

/**
 * An index outside the sections' range matches no section, so the result holds the same sections
 * as before.
 */
fun ServerElementPageData.PageData.withRefreshedSection(index: Int, sectionValue: PinotSectionData): ServerElementPageData.PageData {
    val updatedSections = sections().mapIndexed { i, section ->
        when {
            // Only gallery, carousel and list sections get a new label and source. Their existing
            // valid flag, items or rows carry over.
            i == index -> when (section) {
                is ServerElementSectionData.GallerySectionData -> section.refreshed(
                    label = sectionValue.pinotGallerySection?.entities?.pinotEntityConnection?.pageInfo?.endCursor,
                    source = sectionValue,
                    valid = section.isValid(),
                )
                is ServerElementSectionData.CarouselSectionRow -> section.refreshed(label = sectionValue.pinotCarouselSection?.entities?.pinotEntityConnection?.pageInfo?.endCursor, source = sectionValue, items = section.items)
                is ServerElementSectionData.ListSectionData -> section.refreshed(
                    label = sectionValue.pinotListSection?.entities?.pinotEntityConnection?.pageInfo?.endCursor,
                    source = sectionValue,
                    rows = section.rows(),
                )
                else -> section
            }
            else -> section
        }
    }

    // A new page is built around the mapped list, and the receiver's own section list is left
    // unchanged, so callers must use the returned page.
    return ServerElementPageData.PageData(data, updatedSections)
}
