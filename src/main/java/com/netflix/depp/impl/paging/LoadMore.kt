package com.netflix.depp.impl.paging

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalInspectionMode
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.UiEvent
import com.netflix.depp.api.UiEventDispatcher
import com.netflix.depp.api.UiSection
import com.netflix.depp.impl.pinot.util.PinotChecks
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotEntityConnection
import com.netflix.nfgsdk.internal.graphql.data.fragment.edges
import com.netflix.nfgsdk.internal.graphql.data.fragment.node
import com.netflix.nfgsdk.internal.graphql.data.fragment.nodeData
import com.netflix.nfgsdk.internal.graphql.data.fragment.totalCount
import com.netflix.nfgsdk.internal.graphql.data.fragment.GallerySection
import com.netflix.nfgsdk.internal.graphql.data.fragment.ListSection
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.UiContainer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Pagination trigger for Pinot paged sections.
 *
 * When the list scrolls within [prefetchDistance] items of its end and the
 * section still has content to load, dispatches a ScrollToEnd event.
 *
 * @param prefetchDistance How many items from the end to trigger page load.
 */
@Composable
fun LoadMoreOnScroll(
    handler: UiEventDispatcher,
    section: UiSection<Fragment.Data>,
    state: LazyListState,
    prefetchDistance: Int = 2
) {
    // Skip all work in Compose preview mode.
    if (LocalInspectionMode.current) return

    // derivedStateOf keeps the threshold value stable between scroll updates,
    // so the collector only fires when the threshold value actually changes.
    val thresholdState = remember(section, state) {
            // Recomputed on every layout change, but readers are notified only when the resulting
            // value differs.
            derivedStateOf {
                val info = state.layoutInfo
                val total = info.totalItemsCount
                // With nothing visible, -prefetchDistance never exceeds total - prefetchDistance
                // for total > 0, so an empty viewport never triggers.
                val lastVisible = info.visibleItemsInfo.lastOrNull()?.index ?: -prefetchDistance
                // With 20 items and prefetchDistance 2, index 19 visible gives 20 (19 > 18); index
                // 18 gives null. Emitting the total lets a larger next page trigger again.
                if (total > 0 && lastVisible > total - prefetchDistance) total else null
            }
        }
    // The state object is recreated when section changes, so this restarts the collector per
    // section.
    LaunchedEffect(thresholdState) {
        // drop(1) ignores the value present when collection starts, so composing already at the
        // end dispatches nothing.
        snapshotFlow { thresholdState.value }
            .drop(1)
            .distinctUntilChanged()
            .collect {
                // Re-checked against the current data at dispatch time, so nothing is sent once no
                // section is loadable.
                if (findLoadableSection(section.data()) != null) {
                    handler.onEvent().invoke(
                        UiEvent(section, UiEvent.Type.ScrollToEnd)
                    )
                }
            }
    }
}

/**
 * Returns the first section that can load more data, searching nested
 * content before the section itself, or null if nothing needs loading.
 */
fun findLoadableSection(section: Fragment.Data?): Fragment.Data? {
    if (section == null) return null

    // Depth-first: the first loadable descendant in child order is returned before any ancestor is
    // considered.
    return when (section) {
        is UiContainer -> {
            // Search the children for the deepest loadable content.
            val uiPanels: List<UiContainer.Child>? =
                section.ui()?.children()
            if (uiPanels != null) {
                for (entry in uiPanels) {
                    // A child without layout data is skipped without ending the search.
                    val panelUi: Fragment.Data = entry.item().layout()?.fragmentData() ?: continue
                    val loaded: Fragment.Data? = findLoadableSection(panelUi)
                    if (loaded != null) return loaded
                }
            }
            // The container itself may be loadable
            val innerUi: UiContainer.Paging? = section.ui()?.paging()
            // Only an explicit true counts; missing paging or a null flag means not loadable.
            if (innerUi?.loadable() == true) section else null
        }
        is SectionFragment -> when (section.typename()) {
            "PinotListSection" -> {
                // Recurse into the listed entities
                val uiEntries: List<PinotEntityConnection.Edge>? = section
                    .listSection()?.content()?.entities()?.edges()
                if (uiEntries != null) {
                    for (entry in uiEntries) {
                        val layout: Fragment.Data = entry.node()?.nodeData() ?: continue
                        val loaded = findLoadableSection(layout)
                        if (loaded != null) return loaded
                    }
                }
                // Fallback: loadable while fewer entities are loaded than the total count
                val qf: ListSection.Content? = section.listSection()?.content()
                val total = qf?.entities()?.edges()?.size ?: 0
                // With 10 edges loaded and totalCount 25, the section is loadable; a missing
                // totalCount counts as 0, which never exceeds the edge count.
                if (total < (qf?.entities()?.totalCount() ?: 0)) section else null
            }
            "PinotCarouselSection" -> {
                // Carousel: loadable when its state reports more content.
                if (PinotChecks.hasMoreContent(
                    section.carouselSection()?.loadingState()
                )) section else null
            }
            "PinotGallerySection" -> {
                // Recurse into the gallery's entities
                val movieEntries: List<PinotEntityConnection.Edge>? = section
                    .gallerySection()?.body()?.entityList()?.edges()
                if (movieEntries != null) {
                    for (entry in movieEntries) {
                        val layout: Fragment.Data = entry.node()?.nodeData() ?: continue
                        val loaded = findLoadableSection(layout)
                        if (loaded != null) return loaded
                    }
                }
                // Fallback: loadable while fewer entities are loaded than the total count
                val qf: GallerySection.Body? = section.gallerySection()?.body()
                val total = qf?.entityList()?.edges()?.size ?: 0
                // Same rule as the list section, using the gallery's entity list.
                if (total < (qf?.entityList()?.totalCount() ?: 0)) section else null
            }
            else -> null
        }
        else -> null
    }
}
