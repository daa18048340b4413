package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.CarouselSection
import com.netflix.nfgsdk.internal.graphql.data.fragment.GallerySection
import com.netflix.nfgsdk.internal.graphql.data.fragment.ListSection
import com.netflix.nfgsdk.internal.graphql.data.fragment.MultiHeadlineTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotCarouselSection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotEntityConnection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotGallerySection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotListSection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotMultiHeadlineSectionTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPageSummary
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionTreatment

// The page, edge and section fragment fields under the names the page's section builder
// (getMetric.kt) and its section refresh (isValid.kt) read them by.

/** The page's tracking info. */
fun PinotSectionListPageSummary.equals(): PinotSectionListPageSummary.TrackingInfo? = trackingInfo

fun PinotSectionListPageSummary.TrackingInfo.diff(): String = requestId

/** The edge's id, which the section is fetched again by. */
fun PinotSectionEdge.CompositeMetrics(): String = id

fun PinotSectionEdge.getMetric(): String = cursor

fun PinotSectionEdge.diff(): PinotSectionEdge.Node? = node

fun PinotSectionEdge.Node.diff(): PinotSectionData = pinotSectionData

fun PinotSectionData.getMetric(): String = __typename

fun PinotSectionData.CompositeMetrics(): PinotSectionData.LoggingData? = loggingData

fun PinotSectionData.LoggingData.getMetric(): Int? = trackId

fun PinotSectionData.CompositeMetricsCollector(): PinotGallerySection? = pinotGallerySection

fun PinotSectionData.CompositeMetricsCollectorBuilder(): PinotCarouselSection? = pinotCarouselSection

fun PinotSectionData.getSnapshot(): PinotListSection? = pinotListSection

fun PinotGallerySection.set(): PinotGallerySection.Entities? = entities

fun PinotGallerySection.Entities.diff(): PinotEntityConnection = pinotEntityConnection

fun PinotCarouselSection.CompositeMetrics(): PinotCarouselSection.Entities? = entities

fun PinotCarouselSection.Entities.getMetric(): PinotEntityConnection = pinotEntityConnection

fun PinotListSection.putMetric(): PinotListSection.Entities? = entities

fun PinotListSection.Entities.putMetric(): PinotEntityConnection = pinotEntityConnection

fun PinotEntityConnection.getMetric(): PinotEntityConnection.PageInfo = pageInfo

/** The cursor after the connection's last entity. */
fun PinotEntityConnection.PageInfo.getMetric(): String? = endCursor

/** The section as the renderers read it. */
fun PinotSectionData.toSectionFragment(): SectionFragment = SectionFragment(
    __typename,
    id,
    sectionId,
    displayString,
    sectionTreatment?.let {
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

private fun PinotMultiHeadlineSectionTreatment.toTreatment() = MultiHeadlineTreatment(
    id,
    headline,
    subHeadline,
    orientationMetadata?.map { MultiHeadlineTreatment.OrientationStyle(it.orientation, it.showGradient) },
    banner?.let { MultiHeadlineTreatment.Artwork(MultiHeadlineTreatment.ImageUri(it.artwork?.url)) },
)
