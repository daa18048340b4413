package com.netflix.games.discovery.requests

import com.netflix.games.discovery.data.PinotSectionListPageCapabilities
import com.netflix.nfgsdk.internal.graphql.data.type.SummaryStatistics

/** What the discovery requests send when the caller gives nothing else. */
object DiscoveryDefaults {
    /** The page's capabilities: up to 100 sections, 3 box shots across, and what each section treatment can show. */
    fun pageContextValue(): SummaryStatistics = PinotSectionListPageCapabilities.buildStatistics()
}
