/*
 * Maps a token plus permission and login flags to one NotificationService call (register, revoke
 * or none) and logs the outcome.
 */
package com.netflix.games.messaging.internal

import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger

class NotificationRegisterer(
    private val service: NotificationService,
    override val logger: Logger,
    override val tag: String = TAG
) : Loggable {
    /**
     * Login is checked before permission, so a logged-out state never touches the service. For
     * example, permission=true with isLoggedIn=false skips, and permission=false with
     * isLoggedIn=true revokes.
     */
    suspend fun updateConfiguration(token: String, permission: Boolean, isLoggedIn: Boolean) {
        logger.log(TAG, "Configuration state update: token=$token, permission=$permission, isLoggedIn=$isLoggedIn")
        if (permission && isLoggedIn) {
            logger.log(TAG, "Registering token $token")
            logResult(service.registerToken(token))
        } else if (!isLoggedIn) {
            logger.log(TAG, "Not logged in, skipping token registration/revoke")
        } else {
            logger.log(TAG, "Revoking token")
            logResult(service.revokeToken(token))
        }
    }

    companion object {
        private const val TAG = "NotificationRegisterer"
    }
}
