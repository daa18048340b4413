/*
 * Builds a receiver that turns login and logout callbacks into Boolean emissions, hands it to the
 * game user manager once that manager is obtained, then suspends until the flow closes and hands
 * the same receiver to the manager's diff call.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a listener on the game user manager and emits the logged-in state
 * on login and logout until the flow is closed.
 */
internal suspend fun ProducerScope<Boolean>.awaitLoggedIn(
    repository: SdkAuthRepository
) {
    val receiver = object : GameUserManager.diff() {
        override fun onLoginComplete(
            status: Status,
            profileId: String?,
            profileName: String?,
            profileType: SignupFlowState?
        ) {
            super.onLoginComplete(status, profileId, profileName, profileType)
            // trySend does not suspend inside the callback, so a value is dropped rather than
            // waited on if the channel cannot accept it.
            trySend(status.set())
        }
        override fun onLogoutComplete(status: Status, endpoint: String?) {
            super.onLogoutComplete(status, endpoint)
            // A logout emits false only when status.set() is true; otherwise nothing is sent.
            if (status.set()) {
                trySend(false)
            }
        }
    }

    // If this returns null, the receiver is never passed on and the flow emits nothing until
    // closed.
    val gameUserManager = repository.waitForGameUserManager()
    gameUserManager?.getMetric(receiver)

    // Keeps the producer suspended so the callbacks can keep sending.
    awaitClose {
        Log.d("nf_SdkAuthRepository", "Closing flow, unregistering GameManager listener: ${gameUserManager != null}")
        gameUserManager?.diff(receiver)
    }
}
