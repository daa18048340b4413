/*
 * Builds the discovery page's view model for the one menu type this factory was given, next to its
 * discovery store and logger, with a new auth repository made on each create call.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.ui.menu.MenuSettingType

/** Makes the discovery page's view model for one menu type, over the platform's auth repository. */
class DiscoveryViewModelFactory(
    private val discoveryRepo: DiscoveryRepo,
    private val discoveryCl: DiscoveryCl,
    private val menuSettingType: MenuSettingType,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for DiscoveryViewModel or any supertype of it, so the cast to T holds; any other
        // class is refused with IllegalArgumentException.
        return if (modelClass.isAssignableFrom(DiscoveryViewModel::class.java)) {
            DiscoveryViewModel(discoveryRepo, SdkAuthRepository(), discoveryCl, menuSettingType) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
