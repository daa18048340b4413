/*
 * Signs the user out by suspending on the auth repository's logout.
 */
package com.netflix.mediaclient.ui.auth

internal suspend fun SdkAuthViewModel.handleSignOut() {
    authRepository.logout()
}
