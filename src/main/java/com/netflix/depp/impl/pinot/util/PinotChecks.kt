package com.netflix.depp.impl.pinot.util

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotEntityConnection

/**
 * Checks on Pinot fragment data the renderers share.
 */
object PinotChecks {
    /** Whether a paged connection says more of it follows; a missing state means no. */
    fun hasMoreContent(state: PinotEntityConnection.PageInfo?): Boolean = state?.hasNextPage == true
}
