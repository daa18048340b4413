/*
 * Reports through the callback whether the repository says the profile is ready.
 */
package com.netflix.mediaclient.ui.auth

internal suspend fun SdkAuthViewModel.isProfileReadyToUse(callback: (Boolean) -> Unit) {
    val ready = authRepository.isProfileReadyToUse()
    callback(ready)
}
