/*
 * Passes a registration submit result's status, input fields and flow state to its handler without
 * suspending.
 */
package com.netflix.mediaclient.ui.auth

internal fun SdkAuthViewModel.registerSubmitResponse(response: AuthRepository.FetchRegistrationSubmitResult) {
    handleRegisterSubmitResponse(
        response.status,
        response.inputFields,
        response.flowState
    )
}
