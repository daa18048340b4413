/*
 * Refreshes profiles through the auth repository, then passes the result to its handler on the
 * work context.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.withContext

internal suspend fun SdkAuthViewModel.refreshProfilesList() {
    val result = authRepository.refreshProfiles()
    withContext(workContext) {
        handleRefreshProfilesResponse(result)
    }
}
