/*
 * Fetches the profile list, then passes its status and list to handleResponse on viewModelContext.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.withContext

internal suspend fun SdkAuthViewModel.loadProfilesList() {
    val result = repository.getProfilesList()
    withContext(viewModelContext) {
        handleResponse(result.status, result.profileList)
    }
}
