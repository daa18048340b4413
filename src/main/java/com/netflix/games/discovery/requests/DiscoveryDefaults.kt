package com.netflix.games.discovery.requests

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SummaryStatistics

/** What the discovery requests send when the caller gives nothing else. */
object DiscoveryDefaults {
    /**
     * The page's capabilities: up to 100 sections, 3 box shots across. The per-section
     * capabilities tree ([com.netflix.games.discovery.data.SectionListMetrics.buildStatistics], listed) is
     * left out while its input types are declared nowhere, so the server answers with its defaults for them.
     */
    fun pageContextValue(): SummaryStatistics =
        SummaryStatistics(maxTotalSections = Optional.Present(100), viewportWidthInBoxshots = Optional.Present(3))
}
