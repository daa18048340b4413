/*
 * Fetches the registration config, then on viewModelContext posts a non-null config only when
 * status.set() is true. onResult is called afterwards in that same context with the whole fetch
 * result.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.withContext

internal suspend fun SdkAuthViewModel.loadRegistrationConfig(
    onResult: (AuthRepository.FetchRegistrationConfigResult) -> Unit
) {
    val fetchResult = repository.fetchRegistrationConfig()
    withContext(viewModelContext) {
        if (fetchResult.status.set()) {
            fetchResult.config?.let { config ->
                registrationConfigLiveData.postValue(config)
            }
        }
        // The callback receives every result, successful or not
        onResult(fetchResult)
    }
}
