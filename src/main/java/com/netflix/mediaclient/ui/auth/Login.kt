/*
 * Logs in through the auth repository, then handles the returned status and flow state on the view
 * model's work context.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.service.user.LoginParams

import kotlinx.coroutines.withContext

internal suspend fun SdkAuthViewModel.login(loginParams: LoginParams) {
    val response = authRepository.login(loginParams)
    withContext(workContext) {
        handleLoginResponse(
            response.status,
            response.flowState
        )
    }
}
