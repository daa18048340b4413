package com.netflix.depp.impl.pinot.model

import com.netflix.depp.api.CacheEntity
import com.netflix.depp.api.SectionData
import com.netflix.nfgsdk.internal.graphql.data.fragment.RowSectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment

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

    data class ItemsSectionData(
        override val data: SectionFragment,
        override val metadata: SectionMetadata,
        val items: List<ServerElementEntityData>,
    ) : ServerElementSectionData {
        fun items(): List<ServerElementEntityData> = items

        /** The row's entities. */
        val entities: List<ServerElementEntityData> get() = items

        /** The row's fragment as the row renderer reads it; the section fragment carries no footer. */
        val fragment: RowSectionFragment get() = RowSectionFragment(footer = null)
    }

    data class ListSectionData(
        override val data: SectionFragment,
        override val metadata: SectionMetadata,
        val rows: List<ServerElementEntityData>,
    ) : ServerElementSectionData {
        fun rows(): List<ServerElementEntityData> = rows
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
        fun item(): ServerElementEntityData? = item
    }

    data class StandaloneSectionData(
        override val data: SectionFragment,
        override val metadata: SectionMetadata,
    ) : ServerElementSectionData
}
