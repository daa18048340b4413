/*
 * Unpacks a ProfilesResult into status, profile list and current profile, and forwards them to the
 * view model's handleProfilesListResponse.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.ui.api.ProfilesResult

internal class HandleProfilesResult(
    private val viewModel: MenuSettingsViewModel,
    private val result: ProfilesResult
) {
    operator fun invoke() {
        viewModel.handleProfilesListResponse(result.status, result.profileList, result.currentProfile)
    }
}
