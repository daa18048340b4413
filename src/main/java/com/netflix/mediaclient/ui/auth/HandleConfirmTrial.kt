/*
 * Confirms a trial signup through the auth repository, then passes the returned status and flow
 * state to the confirm-trial response handler.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields

internal suspend fun SdkAuthViewModel.handleConfirmTrial(id: String, ngpSignupAccountConfirmInputFields: NGPSignupAccountConfirmInputFields) {
    val response = authRepository.signupAccountConfirm(id, ngpSignupAccountConfirmInputFields)
    handleConfirmTrialResponse(response.status, response.flowState)
}
