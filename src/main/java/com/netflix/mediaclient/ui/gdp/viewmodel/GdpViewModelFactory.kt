/*
 * Creates GdpViewModel for one game, passing the repo, game id and metadata UUID through unchanged
 * and generating a fresh random sharedUUID on each create call.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import java.util.UUID

class GdpViewModelFactory(
    private val discoveryRepo: DiscoveryRepo,
    private val gameId: Int,
    private val sharedMetadataUUID: String?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any modelClass that GdpViewModel cannot be assigned to fails here with
        // IllegalArgumentException.
        require(modelClass.isAssignableFrom(GdpViewModel::class.java)) {
            "Unknown ViewModel class"
        }
        // Regenerated on every create, so each view model instance gets its own sharedUUID.
        val sharedUUID = UUID.randomUUID().toString()
        @Suppress("UNCHECKED_CAST")
        return GdpViewModel(
            discoveryRepo = discoveryRepo,
            gameId = gameId,
            sharedUUID = sharedUUID,
            sharedMetadataUUID = sharedMetadataUUID
        ) as T
    }
}
