package com.netflix.depp.api

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.apollographql.apollo.api.Fragment

/** Renders a metric of type T as an item of a lazy list
 **/
interface FragmentRenderer<U : Fragment.Data, T : ServerElement<U>> {
    /* Add the metric as an item to the LazyList */
    fun addItem(
        composite: FragmentRouter,
        rendererContext: RendererContext,
        metric: T,
        scope: LazyListScope,
        modifier: Modifier
    ): ItemResult {
        // The metric itself is the item key, so it must be unique within the list. Items of the
        // same metric class share a contentType, which lets compositions be reused.
        scope.item(key = metric, contentType = metric::class.simpleName) {
            Content(composite, rendererContext, metric, modifier)
        }
        // The default implementation always reports Done.
        return ItemResult.Done
    }

    /* Add the element to the LazyList for the router */
    fun addToList(router: FragmentRouter, context: RendererContext, element: T, scope: LazyListScope, modifier: Modifier): ItemResult =
        addItem(router, context, element, scope, modifier)

    /* Render the metrics as a Composable Item */
    @Composable
    fun Content(composite: FragmentRouter, rendererContext: RendererContext, metric: T, modifier: Modifier)
}
