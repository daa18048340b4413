/*
 * Holds one shared instance of each of the page, section and cache-entry renderers. Each instance
 * is created the first time it is read. createRouter builds a PinotFragmentRouter whose resolver
 * picks among these three by the type of an element's fragment data. Any other fragment type gets
 * no renderer and goes to the router's fallback.
 */
package com.netflix.depp.impl

import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.FragmentRenderer
import com.netflix.depp.api.FragmentRendererResolver
import com.netflix.depp.api.FragmentRouter
import com.netflix.depp.api.ServerElement
import com.netflix.depp.impl.pinot.cache.CacheEntryRenderer
import com.netflix.depp.impl.pinot.page.PageRenderer
import com.netflix.depp.impl.pinot.section.SectionRenderer
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPageFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity

internal object PinotRenderers {
    /**
     * Kotlin's lazy is synchronized by default, so each renderer is built once and then shared by
     * every router this object creates.
     */
    private val pageRendererLazy = lazy { PageRenderer() }
    private val sectionRendererLazy = lazy { SectionRenderer() }
    private val cacheEntryRendererLazy = lazy { CacheEntryRenderer() }

    val pageRenderer: PageRenderer get() = pageRendererLazy.value
    val sectionRenderer: SectionRenderer get() = sectionRendererLazy.value
    val cacheEntryRenderer: CacheEntryRenderer get() = cacheEntryRendererLazy.value

    @JvmStatic
    fun createRouter(): FragmentRouter = PinotFragmentRouter(object : FragmentRendererResolver {
        // Picks the renderer by the type of the element's fragment data.
        override fun <T : Fragment.Data, U : ServerElement<T>> resolve(element: ServerElement<T>): FragmentRenderer<T, U>? {
            // The casts below are unchecked generic casts. This type check on the fragment data is
            // what pairs each renderer with matching data.
            return when (element.fragmentData()) {
                is PinotPageFragment -> {
                    return pageRenderer as FragmentRenderer<T, U>
                }

                is PinotSectionFragment -> {
                    return sectionRenderer as FragmentRenderer<T, U>
                }

                is PinotUIEntity -> {
                    return cacheEntryRenderer as FragmentRenderer<T, U>
                }
                else -> {
                    // A null result sends addItem to its single-item path and ElementContent to
                    // FallbackFragment.
                    return null
                }
            }

        }

    })
}
