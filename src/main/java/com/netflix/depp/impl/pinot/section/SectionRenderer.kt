/*
 * Draws a routed section element. A controller remembered for the router's renderer context is
 * wrapped in a PinotSectionScope, and that scope is handed to the section renderer as both its
 * first and second argument.
 */
package com.netflix.depp.impl.pinot.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.FragmentRouter
import com.netflix.depp.api.FragmentRenderer
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.PinotSectionScope
import com.netflix.depp.impl.pinot.cache.rememberController
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.sections.ServerSectionRenderer
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionFragment

/** A section element routed by its fragment: drawn by the section renderer; its events go to the router's context. */
class SectionRenderer : FragmentRenderer<PinotSectionFragment, ServerElementSectionData> {
    @Composable
    override fun Content(router: FragmentRouter, rendererContext: RendererContext, element: ServerElementSectionData, modifier: Modifier) {
        // One object fills both roles, because section code such as EntityItem casts its context
        // to PinotSectionScope to reach the controller.
        val scope = PinotSectionScope(rememberController(rendererContext))
        // The router argument is not used here.
        ServerSectionRenderer().Render(scope, scope, element, modifier)
    }
}
