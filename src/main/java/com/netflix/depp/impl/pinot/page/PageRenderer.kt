/*
 * Bridges the fragment router to page drawing: a routed page element goes to PinotPageRenderer
 * together with the shared registry, the router's renderer context and no padding.
 */
package com.netflix.depp.impl.pinot.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.FragmentRouter
import com.netflix.depp.api.FragmentRenderer
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.DeppComponents
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.render.PinotPageRenderer
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPageFragment

/** A page element routed by its fragment: drawn with the registry's page renderer. */
class PageRenderer : FragmentRenderer<PinotPageFragment, ServerElementPageData.PageData> {
    @Composable
    override fun Content(router: FragmentRouter, rendererContext: RendererContext, element: ServerElementPageData.PageData, modifier: Modifier) {
        // The router itself is not passed on. PaddingValues() is zero on every side, so the page
        // list gets no extra content padding.
        PinotPageRenderer().Content(DeppComponents.registry, rendererContext, element, PaddingValues(), modifier)
    }
}
