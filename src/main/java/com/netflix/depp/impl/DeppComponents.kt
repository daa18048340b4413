package com.netflix.depp.impl

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.DeppController
import com.netflix.depp.api.Pixi
import com.netflix.depp.api.RenderResult
import com.netflix.depp.api.SectionActions
import com.netflix.depp.api.SectionContext
import com.netflix.depp.api.SectionData
import com.netflix.depp.api.SectionEnvironment
import com.netflix.depp.api.SectionManager
import com.netflix.depp.api.SectionRenderer
import com.netflix.depp.api.UiSection
import com.netflix.depp.impl.paging.LoadMoreOnScroll
import com.netflix.depp.impl.pinot.page.ServerPageRenderer
import com.netflix.depp.impl.pinot.sections.ServerSectionRenderer

/**
 * The renderers a depp page is drawn with.
 */
class DeppRegistry(
    val pageRenderer: ServerPageRenderer,
    val sectionManager: SectionManager,
)

object DeppComponents {
    val registry: DeppRegistry by lazy { DeppRegistry(ServerPageRenderer(), PinotSectionManager(ServerSectionRenderer())) }
}

/**
 * Adds each section through [sectionRenderer] and asks the host for more once the page's list is
 * scrolled near its end.
 */
class PinotSectionManager(private val sectionRenderer: SectionRenderer) : SectionManager {
    override fun <T> renderSection(controller: DeppController, scope: LazyListScope, section: T): RenderResult {
        if (section is SectionData) {
            val sectionScope = PinotSectionScope(controller)
            sectionRenderer.addLazyItems(sectionScope, sectionScope, section, scope, Modifier)
        }
        return RenderResult.Complete
    }

    @Composable
    override fun <T> ObserveListState(controller: DeppController, data: T, state: LazyListState) {
        @Suppress("UNCHECKED_CAST")
        (data as? UiSection<Fragment.Data>)?.let { LoadMoreOnScroll(controller, it, state) }
    }
}

/**
 * What a section sees of its page: the page's controller (its event bus).
 */
class PinotSectionScope(val controller: DeppController) : SectionContext, SectionActions, SectionEnvironment, Pixi
