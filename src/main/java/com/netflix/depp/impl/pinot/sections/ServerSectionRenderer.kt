/*
 * Renders server-driven sections in Compose by dispatching on the concrete
 * ServerElementSectionData subtype. Render draws the section directly. addLazyItems adds it to a
 * lazy list instead: list and grouped data go to their own item-building helpers, and the other
 * three kinds are wrapped as one lazy item that calls the same RenderSection dispatch used by
 * Render. Both entry points cast the incoming SectionData first, so this renderer must only be
 * handed ServerElementSectionData.
 */
package com.netflix.depp.impl.pinot.sections

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.SectionActions
import com.netflix.depp.api.SectionContext
import com.netflix.depp.api.SectionData
import com.netflix.depp.api.SectionItemsResult
import com.netflix.depp.api.SectionRenderer
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

class ServerSectionRenderer : SectionRenderer {
    @Composable
    override fun Render(context: SectionContext, actions: SectionActions, sectionData: SectionData, modifier: Modifier) {
        // The cast throws ClassCastException if any other SectionData type is passed in.
        RenderSection(
            context = context,
            actions = actions,
            data = (sectionData as ServerElementSectionData),
            modifier = modifier
        )
    }

    @Composable
    private fun RenderSection(
        context: SectionContext,
        actions: SectionActions,
        data: ServerElementSectionData,
        modifier: Modifier
    ) {
        // Items, list and grouped sections draw nothing when their collection is empty.
        // Single-item and standalone sections have no collection to check, so they are always
        // drawn.
        when (data) {
            is ServerElementSectionData.ItemsSectionData -> if (data.items().isNotEmpty()) {
                ItemsSection(
                    context = context,
                    actions = actions,
                    data = data
                )
            }

            is ServerElementSectionData.ListSectionData -> if (data.rows().isNotEmpty()) {
                ListSection(
                    context = context,
                    actions = actions,
                    data = data
                )
            }

            is ServerElementSectionData.GroupedSectionData -> if (data.groups().isNotEmpty()) {
                GroupedSection(
                    context = context,
                    actions = actions,
                    data = data
                )
            }

            is ServerElementSectionData.SingleItemSectionData -> SingleItemSection(
                context = context,
                actions = actions,
                data = data
            )

            is ServerElementSectionData.StandaloneSectionData -> StandaloneSection(
                context = context,
                actions = actions,
                data = data
            )
        }
    }

    /**
     * Returns whatever the list and grouped helpers report, and Added for the other three kinds.
     * The when has no else branch, so every subtype needs a branch of its own here.
     */
    override fun addLazyItems(context: SectionContext, actions: SectionActions, sectionData: SectionData, scope: LazyListScope, modifier: Modifier): SectionItemsResult {
        val data = (sectionData as ServerElementSectionData)
        return when (data) {
            is ServerElementSectionData.ListSectionData -> listSectionItems(
                scope = scope,
                context = context,
                actions = actions,
                data = data
            )

            is ServerElementSectionData.GroupedSectionData -> groupedSectionItems(
                scope = scope,
                context = context,
                actions = actions,
                data = data
            )

            // The remaining section types are rendered as one lazy item
            is ServerElementSectionData.ItemsSectionData,
            is ServerElementSectionData.StandaloneSectionData,
            is ServerElementSectionData.SingleItemSectionData -> {
                // All three kinds share one contentType, so the lazy list may reuse composed slots
                // across them. An empty ItemsSectionData still gets this item, but RenderSection's
                // empty check makes it draw nothing.
                scope.item(
                    contentType = "PinotEntityCollectionSectionRouter",
                    content = {
                        RenderSection(
                            context = context,
                            actions = actions,
                            data = data,
                            modifier = Modifier
                        )
                    }
                )
                SectionItemsResult.Added
            }
        }
    }
}
