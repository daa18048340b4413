package com.netflix.games.social.ui.components.sections

import com.netflix.games.social.ui.models.SectionItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Represents a section to be displayed.
 * @param sectionType The type of the section.
 * @param headerTextRes The string resource for the section header text.
 * @param alwaysExpanded If true, the section cannot be collapsed.
 * @param items The list of items in the section.
 */
data class SectionData(
    val sectionType: SectionType,
    val headerTextRes: Int? = null,
    val alwaysExpanded: Boolean = true,
    val items: ImmutableList<SectionItem>,
)
