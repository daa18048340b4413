/*
 * Rebuilds a PinotSectionData as the SectionFragment the renderers read. It copies the type name,
 * ids and display string, and wraps each section type's entity connection in the fragment's own
 * holder classes. A part that is absent from the source stays null in the fragment, so only the
 * section's own type gets a body.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.CarouselSection
import com.netflix.nfgsdk.internal.graphql.data.fragment.GallerySection
import com.netflix.nfgsdk.internal.graphql.data.fragment.ListSection
import com.netflix.nfgsdk.internal.graphql.data.fragment.MultiHeadlineTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotMultiHeadlineSectionTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData

/** The section as the renderers read it. */
fun PinotSectionData.toSectionFragment(): SectionFragment = SectionFragment(
    __typename,
    id,
    sectionId,
    displayString,
    sectionTreatment?.let {
        // The standard and billboard treatments are passed through unchanged and only the
        // multi-headline treatment is converted. A null section treatment gives a null treatment.
        SectionTreatment.Treatment(
            it.__typename,
            it.pinotStandardSectionTreatment,
            it.pinotMultiHeadlineSectionTreatment?.toTreatment(),
            it.pinotBillboardSectionTreatment,
        )
    },
    gallerySection = pinotGallerySection?.let { GallerySection(GallerySection.Body(it.entities?.pinotEntityConnection)) },
    carouselSection = pinotCarouselSection?.let { CarouselSection(it.entities?.pinotEntityConnection) },
    listSection = pinotListSection?.let { ListSection(ListSection.Content(it.entities?.pinotEntityConnection)) },
    singleItemSection = pinotSingleItemSection,
)

/**
 * The orientation list keeps its order, and a null list stays null. A banner without artwork still
 * yields an Artwork with a null url, while a null banner gives a null Artwork.
 */
private fun PinotMultiHeadlineSectionTreatment.toTreatment() = MultiHeadlineTreatment(
    id,
    headline,
    subHeadline,
    orientationMetadata?.map { MultiHeadlineTreatment.OrientationStyle(it.orientation, it.showGradient) },
    banner?.let { MultiHeadlineTreatment.Artwork(MultiHeadlineTreatment.ImageUri(it.artwork?.url)) },
)
