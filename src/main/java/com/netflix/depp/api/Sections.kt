package com.netflix.depp.api

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Whether everything an element holds was added, or more is to come (a loading row follows).
 */
enum class RenderResult { Complete, Incomplete }

/**
 * The host of a depp page: where events go and whether more of the page is being loaded.
 */
interface DeppController : EventBus, UiEventDispatcher, ElementContext {
    fun isLoadingMore(): Boolean

    fun eventHandler(): (UiEvent<*, *, *>) -> Unit = eventSink()
}

/**
 * Renders one kind of element, either as a whole or as items of the page's lazy list.
 */
interface ElementRenderer<T> {
    @Composable
    fun Render(sectionManager: SectionManager, controller: DeppController, data: T, modifier: Modifier)

    fun renderItems(sectionManager: SectionManager, controller: DeppController, data: T, scope: LazyListScope, modifier: Modifier): RenderResult
}

/**
 * Adds a page's sections to its lazy list and watches the list for paging.
 */
interface SectionManager {
    fun <T> renderSection(controller: DeppController, scope: LazyListScope, section: T): RenderResult

    @Composable
    fun <T> ObserveListState(controller: DeppController, data: T, state: LazyListState)
}

/**
 * The section an element belongs to, as section renderers see it.
 */
interface SectionContext

/**
 * What a section renderer can do to its page.
 */
interface SectionActions

/**
 * Layout facts a section treatment draws by.
 */
interface SectionEnvironment

/**
 * Marks the data a [SectionRenderer] draws.
 */
interface SectionData

enum class SectionItemsResult { Added }

interface SectionRenderer {
    @Composable
    fun Render(context: SectionContext, actions: SectionActions, sectionData: SectionData, modifier: Modifier)

    fun addLazyItems(context: SectionContext, actions: SectionActions, sectionData: SectionData, scope: LazyListScope, modifier: Modifier): SectionItemsResult
}

/**
 * Pixel and layout facts a treatment may use.
 */
interface Pixi

/**
 * Draws one element in a given treatment.
 */
interface ElementTreatment<T> {
    @Composable
    fun Render(pixi: Pixi, eventBus: EventBus, element: T, modifier: Modifier)
}
