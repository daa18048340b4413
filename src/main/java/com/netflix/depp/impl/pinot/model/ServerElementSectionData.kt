package com.netflix.depp.impl.pinot.model

import com.netflix.depp.api.CacheEntity
import com.netflix.depp.api.SectionData
import com.netflix.nfgsdk.internal.graphql.data.fragment.RowSectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData

/**
 * One section of a page with the entities it holds: a row of items (gallery, carousel), a list of
 * rows, groups of item rows, a single item, or a section that stands alone (zero items).
 */
sealed interface ServerElementSectionData : CacheEntity<SectionFragment>, SectionData {
    val metadata: SectionMetadata

    /** The variants under the names the default element renderer uses. */
    typealias RowSectionData = ItemsSectionData
    typealias GridSectionData = GroupedSectionData
    typealias CarouselSectionData = ListSectionData
    typealias BannerSectionData = StandaloneSectionData

    /** The variants under the names the section bodies use. */
    typealias Empty = StandaloneSectionData
    typealias Row = ItemsSectionData

    /** The section's fragment, under the names the section renderers and treatments read it by. */
    fun fragment(): SectionFragment = data
    fun section(): SectionFragment = data

    fun id(): String = data.id()
    fun sectionId(): String = data.sectionId()

    fun header(): Header = Header(data.displayString())

    data class Header(private val title: String?) {
        fun title(): String? = title
    }

    /** A row of items: a gallery or a carousel. */
    sealed interface ItemsSectionData : ServerElementSectionData {
        val items: List<ServerElementEntityData>

        /** The cursor after the section's last loaded entity; null when not known. */
        val label: String?

        fun items(): List<ServerElementEntityData> = items

        /** The row's entities. */
        val entities: List<ServerElementEntityData> get() = items

        /** The row's fragment as the row renderer reads it; the section fragment carries no footer. */
        val fragment: RowSectionFragment get() = RowSectionFragment(footer = null)
    }

    /** A gallery; [valid] tells whether it had items to show when built, and a refresh keeps it. */
    data class GallerySectionData(
        override val data: SectionFragment,
        override val metadata: SectionMetadata,
        override val items: List<ServerElementEntityData>,
        override val label: String? = null,
        val valid: Boolean = items.isNotEmpty(),
    ) : ItemsSectionData {
        constructor(source: PinotSectionData, pageId: String, row: Int, edgeId: String, trackId: Int?, label: String?) :
            this(source.toSectionFragment(), SectionMetadata(pageId, edgeId, row, trackId, pageId), label)

        private constructor(data: SectionFragment, metadata: SectionMetadata, label: String?) :
            this(data, metadata, data.gallerySection?.body?.entityList.toEntities(metadata), label)

        fun isValid(): Boolean = valid

        /** The gallery rebuilt from [source] with the given cursor; its place and [valid] are kept as given. */
        fun refreshed(label: String?, source: PinotSectionData, valid: Boolean): GallerySectionData {
            val data = source.toSectionFragment()
            return GallerySectionData(data, metadata, data.gallerySection?.body?.entityList.toEntities(metadata), label, valid)
        }
    }

    /** A carousel. */
    data class CarouselSectionRow(
        override val data: SectionFragment,
        override val metadata: SectionMetadata,
        override val items: List<ServerElementEntityData>,
        override val label: String? = null,
    ) : ItemsSectionData {
        constructor(source: PinotSectionData, pageId: String, row: Int, edgeId: String, trackId: Int?, label: String?) :
            this(source.toSectionFragment(), SectionMetadata(pageId, edgeId, row, trackId, pageId), label)

        private constructor(data: SectionFragment, metadata: SectionMetadata, label: String?) :
            this(data, metadata, data.carouselSection?.entities.toEntities(metadata), label)

        /** The carousel with [source]'s fragment and the given cursor and [items]. */
        fun refreshed(label: String?, source: PinotSectionData, items: List<ServerElementEntityData>): CarouselSectionRow =
            CarouselSectionRow(source.toSectionFragment(), metadata, items, label)
    }

    data class ListSectionData(
        override val data: SectionFragment,
        override val metadata: SectionMetadata,
        val rows: List<ServerElementEntityData>,
        val label: String? = null,
    ) : ServerElementSectionData {
        constructor(source: PinotSectionData, pageId: String, row: Int, edgeId: String, trackId: Int?, label: String?) :
            this(source.toSectionFragment(), SectionMetadata(pageId, edgeId, row, trackId, pageId), label)

        private constructor(data: SectionFragment, metadata: SectionMetadata, label: String?) :
            this(data, metadata, data.listSection?.content?.entities.toEntities(metadata), label)

        fun rows(): List<ServerElementEntityData> = rows

        /** The list with [source]'s fragment and the given cursor and [rows]. */
        fun refreshed(label: String?, source: PinotSectionData, rows: List<ServerElementEntityData>): ListSectionData =
            ListSectionData(source.toSectionFragment(), metadata, rows, label)
    }

    data class GroupedSectionData(
        override val data: SectionFragment,
        override val metadata: SectionMetadata,
        val groups: List<ItemsSectionData>,
    ) : ServerElementSectionData {
        fun groups(): List<ItemsSectionData> = groups
    }

    data class SingleItemSectionData(
        override val data: SectionFragment,
        override val metadata: SectionMetadata,
        val item: ServerElementEntityData?,
    ) : ServerElementSectionData {
        constructor(source: PinotSectionData, pageId: String, row: Int, edgeCursor: String, trackId: Int?) :
            this(source.toSectionFragment(), SectionMetadata(pageId, edgeCursor, row, trackId, pageId))

        private constructor(data: SectionFragment, metadata: SectionMetadata) :
            this(data, metadata, data.singleItemSection?.entity?.pinotUIEntity?.toEntity(metadata, 0))

        fun item(): ServerElementEntityData? = item
    }

    data class StandaloneSectionData(
        override val data: SectionFragment,
        override val metadata: SectionMetadata,
    ) : ServerElementSectionData {
        constructor(source: PinotSectionData, pageId: String, row: Int, edgeCursor: String, trackId: Int?) :
            this(source.toSectionFragment(), SectionMetadata(pageId, edgeCursor, row, trackId, pageId))
    }
}
