/*
 * Routes server elements to renderers that a FragmentRendererResolver picks. addItem adds entries
 * to a lazy list, while ElementContent composes an element directly. Each path falls back when no
 * renderer is found: addItem adds one list item, and ElementContent draws FallbackFragment. The
 * router passes itself to each renderer, so nested elements come back through the same routing.
 */
package com.netflix.depp.impl

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.FragmentRendererResolver
import com.netflix.depp.api.FragmentRouter
import com.netflix.depp.api.ItemResult
import com.netflix.depp.api.RendererContext
import com.netflix.depp.api.ServerElement
import com.netflix.depp.impl.list.ServerElementList
import com.netflix.depp.impl.pinot.FallbackFragment

class PinotFragmentRouter(private val resolver: FragmentRendererResolver): FragmentRouter {
    override fun <T : Fragment.Data> addItem(
        context: RendererContext,
        scope: LazyListScope,
        element: ServerElement<T>?
    ): ItemResult {
        // A null element adds no list items.
        if(element == null) return ItemResult.Default
        val renderer = resolver.resolve<T, ServerElement<T>>(element)
        return if(renderer != null) {
            // The renderer decides which items to add, and its ItemResult is returned unchanged.
            renderer.addItem(this, context, element, scope, Modifier)

        } else  {
            // No renderer for this fragment type: render it as a single list item.
            scope.item(contentType = "PinotFragmentRouter") {
                // At composition time, Element resolves the renderer again. With none found, it
                // draws FallbackFragment with the raw fragment data.
                Element(context, element)
            }
            return ItemResult.Default

        }
    }

    @Composable
    override fun <T : Fragment.Data> ElementContent(context: RendererContext, element: ServerElement<T>?, modifier: Modifier) {
        if (element == null) return
        val renderer = resolver.resolve<T, ServerElement<T>>(element)
        if(renderer != null) {
            renderer.Content(this, context,  element, modifier)
        } else {
            FallbackFragment(context, element.fragmentData())
        }
    }

    @Composable
    override fun <T : Fragment.Data> ElementList(
        context: RendererContext,
        element: ServerElement<T>,
        state: LazyListState,
    ) {
        ServerElementList(
           context,
           element,
           state,
       )
    }

    @Composable
    override fun <T : Fragment.Data> Element(context: RendererContext, element: ServerElement<T>?) {
        // Element always passes the plain Modifier, so callers cannot supply layout modifiers
        // through it.
        ElementContent<T>(context = context, element = element, modifier = Modifier)
    }
}
