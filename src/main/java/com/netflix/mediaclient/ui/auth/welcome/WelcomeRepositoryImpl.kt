/*
 * Runs the billboard query from the discovery agent and maps its game artwork to the kids image
 * URL plus the tracking fields the welcome screen reports.
 */
package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.games.discovery.query.BillboardQuery
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.nfgsdk.internal.graphql.data.KidsBillboardData

class WelcomeRepositoryImpl(private val discoveryUiAgent: DiscoveryUiAgent) : WelcomeRepository {

    override suspend fun fetchKidsImageUrl(): KidsImageUrlData {
        val provider: BillboardQuery = discoveryUiAgent.billboardQuery()
        val result: KidsBillboardData.Data = provider.fetch()
        // Each step is null-safe: a missing billboard, game or artwork gives a null url and empty
        // tracking strings, while the id becomes the text "null" because toString runs on a null
        // value.
        val kidsMetric = result.billboard()?.game()
        val kidsImage = kidsMetric?.artwork()
        val url = kidsImage?.url()
        return KidsImageUrlData(
            url = url,
            tracking = WelcomeBillboardTrackingInfo(
                "game",
                "nmLanding",
                kidsImage?.key() ?: "",
                kidsMetric?.id().toString(),
                kidsMetric?.entityId() ?: "",
                result.tracking()?.id() ?: "",
            ),
        )
    }
}
