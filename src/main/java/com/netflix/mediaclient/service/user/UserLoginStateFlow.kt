/*
 * Turns a UserAgent's login and logout events into a Flow that emits true on login and false on
 * logout.
 */
package com.netflix.mediaclient.service.user

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun UserAgent.userLoginStateFlow(): Flow<Boolean> {
    return callbackFlow {
        val listener = object : UserStatusListenerAdapter() {
            override fun onLogin() {
                trySend(true)
            }

            override fun onLogout(reason: UserAgent.LogoutReason?) {
                trySend(false)
            }
        }

        // The listener is added for each collector.
        addListener(listener)
        // awaitClose keeps the flow open until collection stops, then removes that collector's
        // listener.
        awaitClose {
            removeListener(listener)
        }
    }
}
