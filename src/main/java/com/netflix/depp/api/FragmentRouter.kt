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
    fun <T : Fragment.Data> addItem(context: RouterContext, scope: LazyListScope, element: ServerElement<T>?): ItemResult

    @Composable
    fun <T : Fragment.Data> ElementContent(context: RouterContext, element: ServerElement<T>?, modifier: Modifier)

    @Composable
    fun <T : Fragment.Data> ElementList(context: RouterContext, element: ServerElement<T>, state: LazyListState)

    @Composable
    fun <T : Fragment.Data> Element(context: RouterContext, element: ServerElement<T>?)
}

/**
 * The router under the name the metric-style renderers use.
 */
typealias CompositeMetrics = FragmentRouter

/**
 * Finds the renderer for an element; null when no renderer handles its fragment type.
 */
interface FragmentRendererResolver {
    fun <T : Fragment.Data, U : ServerElement<T>> resolve(element: ServerElement<T>): FragmentRenderer<T, U>?
}

typealias FragmentRenderer<T, U> = getMetrics<T, U>

/**
 * What a renderer sees of the host: inspection mode and where events go.
 */
typealias RouterContext = putMetric

typealias ItemResult = MetricsResult
