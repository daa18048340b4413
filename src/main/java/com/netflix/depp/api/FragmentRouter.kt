package com.netflix.depp.api

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo.api.Fragment

/**
 * Turns server elements into lazy-list items and composables by handing each to the renderer for
 * its fragment type.
 */
interface FragmentRouter : MetricsSource {
    fun <T : Fragment.Data> addItem(context: RendererContext, scope: LazyListScope, element: ServerElement<T>?): ItemResult

    @Composable
    fun <T : Fragment.Data> ElementContent(context: RendererContext, element: ServerElement<T>?, modifier: Modifier)

    @Composable
    fun <T : Fragment.Data> ElementList(context: RendererContext, element: ServerElement<T>, state: LazyListState)

    @Composable
    fun <T : Fragment.Data> Element(context: RendererContext, element: ServerElement<T>?)
}

/**
 * Finds the renderer for an element; null when no renderer handles its fragment type.
 */
interface FragmentRendererResolver {
    fun <T : Fragment.Data, U : ServerElement<T>> resolve(element: ServerElement<T>): FragmentRenderer<T, U>?
}
