/*
 * Draws a page of server sections through the registry's page renderer as a padded list. A
 * controller that joins the event handlers with a coroutine scope tied to this composition is
 * passed along with it.
 */
package com.netflix.depp.impl.pinot.render

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.DeppRegistry
import com.netflix.depp.impl.PinotController
import com.netflix.depp.impl.pinot.model.ServerElementPageData

/**
 * Draws a page of server sections with the registry's renderers; events go to [handlers].
 */
class PinotPageRenderer {
    @Composable
    fun Content(
        registry: DeppRegistry,
        handlers: RendererContext,
        data: ServerElementPageData.PageData,
        padding: PaddingValues,
        modifier: Modifier = Modifier,
    ) {
        // This scope is cancelled when this call leaves composition, so any work launched in it
        // stops then.
        val scope = rememberCoroutineScope()
        // Keyed on handlers and scope, so the same controller survives recomposition and is
        // rebuilt only when either of them changes.
        val controller = remember(handlers, scope) { PinotController(handlers, scope) }
        registry.pageRenderer.RenderWithPadding(registry.sectionManager, controller, data, padding, modifier)
    }
}
