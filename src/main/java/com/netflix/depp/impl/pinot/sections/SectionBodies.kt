package com.netflix.depp.impl.pinot.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.SectionActions
import com.netflix.depp.api.SectionContext
import com.netflix.depp.api.SectionItemsResult
import com.netflix.depp.impl.PinotSectionScope
import com.netflix.depp.impl.pinot.entity.EntityTreatment
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.sections.treatment.TreatmentSection

/**
 * A row of entities under the section's treatment.
 */
@Composable
fun ItemsSection(
    context: SectionContext,
    actions: SectionActions,
    data: ServerElementSectionData.ItemsSectionData,
) {
    TreatmentSection(context = context, actions = actions, data = data) {
        EntityRow(context, data.items())
    }
}

/**
 * The entities one under another, under the section's treatment.
 */
@Composable
fun ListSection(
    context: SectionContext,
    actions: SectionActions,
    data: ServerElementSectionData.ListSectionData,
) {
    TreatmentSection(context = context, actions = actions, data = data) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            data.rows().forEach { EntityItem(context, it, Modifier.padding(horizontal = 12.dp)) }
        }
    }
}

/**
 * One entity row per group, under the section's treatment.
 */
@Composable
fun GroupedSection(
    context: SectionContext,
    actions: SectionActions,
    data: ServerElementSectionData.GroupedSectionData,
) {
    TreatmentSection(context = context, actions = actions, data = data) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            data.groups().forEach { EntityRow(context, it.items()) }
        }
    }
}

/**
 * A section with no entities: only its treatment draws.
 */
@Composable
fun StandaloneSection(
    context: SectionContext,
    actions: SectionActions,
    data: ServerElementSectionData.StandaloneSectionData,
) {
    TreatmentSection(context = context, actions = actions, data = data, content = SectionDefaults.emptyContent)
}

/**
 * A list section as page items: its treatment, then one item per entity, so long lists stay lazy.
 */
fun listSectionItems(
    scope: LazyListScope,
    context: SectionContext,
    actions: SectionActions,
    data: ServerElementSectionData.ListSectionData,
): SectionItemsResult {
    scope.item(contentType = "PinotListSectionHeader") {
        TreatmentSection(context = context, actions = actions, data = data, content = SectionDefaults.emptyContent)
    }
    data.rows().forEachIndexed { index, entity ->
        if (index > 0) scope.item(content = SectionDefaults.itemSpacer)
        scope.item(contentType = "PinotListSectionRow") {
            EntityItem(context, entity, Modifier.padding(horizontal = 12.dp))
        }
    }
    return SectionItemsResult.Added
}

/**
 * A grouped section as page items: its treatment, then one entity row per group.
 */
fun groupedSectionItems(
    scope: LazyListScope,
    context: SectionContext,
    actions: SectionActions,
    data: ServerElementSectionData.GroupedSectionData,
): SectionItemsResult {
    scope.item(contentType = "PinotGroupedSectionHeader") {
        TreatmentSection(context = context, actions = actions, data = data, content = SectionDefaults.emptyContent)
    }
    data.groups().forEach { group ->
        scope.item(contentType = "PinotGroupedSectionRow") { EntityRow(context, group.items()) }
    }
    return SectionItemsResult.Added
}

@Composable
private fun EntityRow(context: SectionContext, entities: List<ServerElementEntityData>) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(entities) { EntityItem(context, it) }
    }
}

/**
 * An entity in the treatment for its variant; a click goes to the page's host as a Click event on
 * the entity.
 */
@Composable
fun EntityItem(context: SectionContext, entity: ServerElementEntityData, modifier: Modifier = Modifier) {
    val scope = context as PinotSectionScope
    EntityTreatment().Render(scope, scope.controller, entity, modifier)
}
