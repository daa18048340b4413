package com.netflix.depp.api

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.apollographql.apollo.api.Fragment

/** Renders an element of type T as an item of a lazy list
 **/
interface FragmentRenderer<U : Fragment.Data, T : ServerElement<U>> {
    /* Add the element as an item to the LazyList */
    fun addItem(
        router: FragmentRouter,
        rendererContext: RendererContext,
        element: T,
        scope: LazyListScope,
        modifier: Modifier
    ): ItemResult {
        // The element itself is the item key, so it must be unique within the list. Items of the
        // same element class share a contentType, which lets compositions be reused.
        scope.item(key = element, contentType = element::class.simpleName) {
            Content(router, rendererContext, element, modifier)
        }
        // The default implementation always reports Done.
        return ItemResult.Done
    }

    /* Render the element as a Composable item */
    @Composable
    fun Content(router: FragmentRouter, rendererContext: RendererContext, element: T, modifier: Modifier)
}
