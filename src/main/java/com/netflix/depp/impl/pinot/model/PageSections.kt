/*
 * Turns a page fragment's sections, and the entity connections inside them, into section and
 * entity elements. toSections reads each section's type name and builds its metadata from the page
 * id, the section id and a row. It then converts the section's entities through toEntities, which
 * drops edges that have no node as well as entities whose treatment the renderers don't draw. The
 * title and imageUrl functions read each entity variant by its own path.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnection
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.appIconEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.boxArtEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.node
import com.netflix.nfgsdk.internal.graphql.data.fragment.unifiedEntityId
import com.netflix.nfgsdk.internal.graphql.data.fragment.video
import com.netflix.nfgsdk.internal.graphql.data.fragment.videoSummary

/**
 * The page's sections as section elements; [offset] is the row of the first one (the number of
 * sections loaded before this page). Sections of an unknown type are skipped.
 */
fun PageFragment.toSections(offset: Int = 0): List<ServerElementSectionData> =
    sections().mapIndexedNotNull { index, section ->
        val metadata = SectionMetadata(id() ?: "", section.sectionId(), offset + index)
        // The row counts every source section, skipped ones too: with offset 5, a dropped section
        // at index 1 leaves rows 5 and 7. A missing page id becomes an empty string, a single-item
        // section gets rank 0, and a zero-items section carries no entities.
        when (section.typename()) {
            "PinotGallerySection" -> ServerElementSectionData.GallerySectionData(
                section, metadata, section.gallerySection()?.body()?.entityList().toEntities(metadata),
            )
            "PinotCarouselSection" -> ServerElementSectionData.CarouselSectionRow(
                section, metadata, section.carouselSection()?.entities().toEntities(metadata),
            )
            "PinotListSection" -> ServerElementSectionData.ListSectionData(
                section, metadata, section.listSection()?.content()?.entities().toEntities(metadata),
            )
            "PinotSingleItemSection" -> ServerElementSectionData.SingleItemSectionData(
                section, metadata, section.singleItemSection()?.entity?.pinotUIEntity?.toEntity(metadata, 0),
            )
            "PinotZeroItemsSection" -> ServerElementSectionData.StandaloneSectionData(section, metadata)
            else -> null
        }
    }

/**
 * A null connection gives an empty list. Ranks are counted after edges without a node are dropped
 * but before undrawn treatments are dropped, so for edges A, null, B (undrawn), C, entity A gets
 * rank 0 and C gets rank 2.
 */
internal fun EntityConnection?.toEntities(metadata: SectionMetadata): List<ServerElementEntityData> =
    this?.edges.orEmpty().mapNotNull { it.node?.pinotUIEntity }
        .mapIndexedNotNull { rank, entity -> entity.toEntity(metadata, rank) }

/** The entity element for the entity's treatment; null for a treatment the renderers don't draw. */
fun EntityFragment.toEntity(metadata: SectionMetadata, rank: Int): ServerElementEntityData? = when {
    // The first non-null treatment wins, so an entity with both a box-shot and an app-icon
    // treatment becomes BoxArtEntityData.
    pinotBoxShotEntityTreatment != null -> ServerElementEntityData.BoxArtEntityData(this, metadata, rank)
    pinotStandardBoxshotEntityTreatment != null -> ServerElementEntityData.StandardBoxArtEntityData(this, metadata, rank)
    // The app-icon treatment is only used when neither box-shot treatment is present.
    pinotAppIconEntityTreatment != null -> ServerElementEntityData.AppIconEntityData(this, metadata, rank)
    else -> null
}

/** The entity's title, read from its treatment's video or game. */
fun ServerElementEntityData.title(): String? = when (this) {
    is ServerElementEntityData.AppIconEntityData -> data.appIconEntity().unifiedEntity()?.video()?.title
    is ServerElementEntityData.StandardBoxArtEntityData -> data.standardBoxshotSummary()?.title
    else -> data.boxArtEntity().unifiedEntity()?.node()?.videoSummary()?.title
}

/** The video behind a standard box shot. */
internal fun EntityFragment.standardBoxshotSummary() = pinotStandardBoxshotEntityTreatment?.unifiedEntity?.movieOrShowEntity?.videoSummary()

/** The entity's artwork url. */
fun ServerElementEntityData.imageUrl(): String? = when (this) {
    is ServerElementEntityData.AppIconEntityData -> data.appIconEntity().appIcon()?.imageSummary()?.url
    is ServerElementEntityData.StandardBoxArtEntityData ->
        data.pinotStandardBoxshotEntityTreatment?.contextualArtwork?.verticalArtwork?.basicImage?.url
    else -> data.boxArtEntity().boxArt()?.imageSummary()?.url
}
