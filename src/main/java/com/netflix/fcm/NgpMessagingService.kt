/*
 * Receives Firebase Cloud Messaging callbacks: every incoming message is logged, messages carrying
 * data are passed with the service as context to the dispatcher, and new tokens are only logged.
 */
package com.netflix.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.netflix.mediaclient.Log

/**
 * Firebase messaging service that hands received data messages on to [PushMessageDispatcher].
 */
internal class NgpMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.debug(TAG, "OnMessageReceived: Notification=${message.notification} Data=${message.data}")

        // Notification-only messages stop here, so the dispatcher is never handed an empty map.
        if (message.data.isEmpty()) {
            return
        }

        PushMessageDispatcher.dispatchIfValid(this, message.data)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.debug(TAG, "Default Firebase app onNewToken: $token")
    }

    companion object {
        private const val TAG: String = "NgpMessagingService"
    }
}
