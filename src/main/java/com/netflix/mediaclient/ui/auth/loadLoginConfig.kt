/*
 * Fetches the login config off the view model's context, then switches to viewModelContext and
 * posts the putMetric result to loginOptionsLiveData, but only when status.set() is true and
 * neither value is null.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.withContext

internal suspend fun SdkAuthViewModel.loadLoginConfig() {
    val result: AuthRepository.FetchLoginConfigResult = repository.fetchLoginConfig()
    withContext(viewModelContext) {
        if (result.status.set()) {
            result.config?.putMetric()?.let { loginOptions ->
                loginOptionsLiveData.postValue(loginOptions)
            }
        }
    }
}
