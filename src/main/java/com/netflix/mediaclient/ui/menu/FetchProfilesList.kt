/*
 * Loads the profile list from the repository, then runs HandleProfilesResult on it within
 * viewModelContext once the fetch finishes.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

internal class FetchProfilesList(
    private val viewModel: MenuSettingsViewModel
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.getProfilesList()
        withContext(viewModel.viewModelContext) {
            HandleProfilesResult(viewModel, result).invoke()
        }
    }
}
