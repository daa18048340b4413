/*
 * Fetches the localized games logo URL, saves it to preferences and publishes it to the view
 * model's gameLogoUrl flow.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.util.PreferenceUtils
import kotlinx.coroutines.flow.update

internal class FetchGameLogo(
    private val viewModel: MenuSettingsViewModel
) {
    suspend operator fun invoke() {
        // A null or blank URL skips both writes, so any earlier stored or shown logo stays.
        viewModel.repository.getLocalizedNetflixGamesLogo()
            ?.takeIf { it.isNotBlank() }
            ?.let { logoUrl ->
                PreferenceUtils.putString(viewModel.context, "netflixGameLogoUrlForDiscoveryMenu", logoUrl)
                viewModel.gameLogoUrl.update { logoUrl }
            }
    }
}
