/*
 * Renders a server-driven page of sections as a lazy list. It can build its own LazyColumn
 * (Render, RenderWithPadding) or emit items into a caller's list scope (renderItems). All three
 * paths go through resolveState, which has the section manager emit each section in order and
 * reports whether the page is fully shown. When this class builds the column itself, an incomplete
 * result appends a loading row at the end. The list state is then handed to the section manager to
 * observe.
 */
package com.netflix.depp.impl.pinot.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.DeppController
import com.netflix.depp.api.ElementRenderer
import com.netflix.depp.api.RenderResult
import com.netflix.depp.api.SectionManager
import com.netflix.depp.impl.loading.loadingItem
import com.netflix.depp.impl.pinot.model.ServerElementPageData

class ServerPageRenderer : ElementRenderer<ServerElementPageData> {

    private fun LazyListScope.buildContent(
        sectionManager: SectionManager,
        controller: DeppController,
        data: ServerElementPageData,
    ) {
        val state = resolveState(sectionManager, controller, data, this, Modifier)

        // The loading row is only added when sections or paging are unfinished. For example, if
        // two sections render Complete but the page reports more and no load is running, a single
        // loading row appears after them.
        if (state == RenderResult.Incomplete) {
            item {
                loadingItem()
                    .Content(data, Modifier)
            }
        }
    }

    private fun LazyListScope.buildPaddedContent(
        sectionManager: SectionManager,
        controller: DeppController,
        data: ServerElementPageData,
    ) {
        val state = resolveState(sectionManager, controller, data, this, Modifier)

        // These are the same steps as buildContent; this copy is used by the padded column.
        if (state == RenderResult.Incomplete) {
            item {
                loadingItem()
                    .Content(data, Modifier)
            }
        }
    }

    private fun resolveState(
        sectionManager: SectionManager,
        controller: DeppController,
        data: ServerElementPageData,
        scope: LazyListScope,
        modifier: Modifier
    ): RenderResult {
        return when (data) {
            is ServerElementPageData.PageData -> {
                // Sections are emitted in list order, and the first Incomplete one returns at
                // once. Later sections are not added to the scope on this pass.
                for (section in data.sections()) {
                    val state = sectionManager.renderSection(controller, scope, section)
                    if (state == RenderResult.Incomplete) {
                        return RenderResult.Incomplete
                    }
                }

                // With no load-more info, the null-safe chain below compares null to true and
                // yields false, so the page counts as Complete.
                val loadMoreInfo = data.page().loadMoreInfo()

                // If hasMore is true and nothing is loading, the result is Incomplete. If hasMore
                // is true and a load is already running, it is Complete. If hasMore is false or
                // null, it is Complete.
                if (loadMoreInfo?.pageInfo()?.hasMore() == true && !controller.isLoadingMore()) {
                    // More sections remain and no load is in progress yet
                    return RenderResult.Incomplete
                }

                return RenderResult.Complete
            }
        }
    }

    @Composable
    private fun MetricsList(
        sectionManager: SectionManager,
        controller: DeppController,
        data: ServerElementPageData,
        modifier: Modifier,
    ) {
        // The list state is remembered so scroll position survives recomposition. The same
        // instance is shared with ObserveListState below.
        val state = rememberLazyListState()
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = state
        ) {
            buildContent(sectionManager, controller, data)
        }

        // The section manager observes the same state object the column scrolls with.
        sectionManager.ObserveListState(controller, data, state)
    }

    @Composable
    override fun Render(
        sectionManager: SectionManager,
        controller: DeppController,
        data: ServerElementPageData,
        modifier: Modifier
    ) {
        MetricsList(sectionManager, controller, data, modifier)
    }

    /**
     * This emits into the caller's scope and only returns the result; no loading row is added
     * here, so the caller must handle Incomplete.
     */
    override fun renderItems(
        sectionManager: SectionManager,
        controller: DeppController,
        data: ServerElementPageData,
        scope: LazyListScope,
        modifier: Modifier
    ): RenderResult {
        return resolveState(sectionManager, controller, data, scope, modifier)
    }

    @Composable
    fun RenderWithPadding(
        sectionManager: SectionManager,
        controller: DeppController,
        data: ServerElementPageData,
        padding: PaddingValues,
        modifier: Modifier = Modifier
    ) {
        val state = rememberLazyListState()
        // contentPadding pads the items inside the scrolling area rather than shrinking the column
        // itself.
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = state,
            contentPadding = padding
        ) {
            buildPaddedContent(sectionManager, controller, data)
        }

        sectionManager.ObserveListState(controller, data, state)
    }
}
