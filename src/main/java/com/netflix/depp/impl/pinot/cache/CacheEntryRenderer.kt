package com.netflix.depp.impl.pinot.cache

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.netflix.depp.api.FragmentRouter
import com.netflix.depp.api.DeppController
import com.netflix.depp.api.FragmentRenderer
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.PinotController
import com.netflix.depp.impl.PinotSectionScope
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.sections.EntityItem
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity

/** An entity element routed by its fragment: drawn in its treatment; its events go to the router's context. */
class CacheEntryRenderer : FragmentRenderer<PinotUIEntity, ServerElementEntityData> {
    @Composable
    override fun Content(router: FragmentRouter, rendererContext: RendererContext, element: ServerElementEntityData, modifier: Modifier) {
        EntityItem(PinotSectionScope(rememberController(rendererContext)), element, modifier)
    }
}

/** A page controller sending a routed element's events to [context]. */
@Composable
internal fun rememberController(context: RendererContext): DeppController {
    val scope = rememberCoroutineScope()
    return remember(context, scope) { PinotController(context, scope) }
}
