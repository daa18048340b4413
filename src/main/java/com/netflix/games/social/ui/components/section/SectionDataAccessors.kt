package com.netflix.games.social.ui.components.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.sections.MetricRow
import com.netflix.games.social.ui.components.sections.SectionData
import com.netflix.games.social.ui.models.SectionRowItem

fun SectionData.headerRes(): Int? = headerTextRes

fun SectionData.type(): SectionType = sectionType

/** A section shows its rows when it cannot be collapsed. */
fun SectionData.isExpanded(): Boolean = alwaysExpanded

fun SectionData.rows(): List<SectionRowItem> = items.map(SectionRowItem::of)

/** A section's header; the same as [MetricRow] (a chevron when it can be tapped). */
@Composable
fun SectionHeader(label: String, modifier: Modifier, onClick: (() -> Unit)?, isExpanded: Boolean) =
    MetricRow(label, modifier, onClick, isExpanded)
