/*
 * Continues returning-account signup for an identifier, then passes the status and flow state to
 * set.
 */
package com.netflix.mediaclient.ui.auth

internal suspend fun SdkAuthViewModel.confirmAccountFound(accountIdentifier: String) {
    repository.signupReturningAccountContinue(accountIdentifier)
        .let { result ->
            set(result.status, result.flowState)
        }
}
