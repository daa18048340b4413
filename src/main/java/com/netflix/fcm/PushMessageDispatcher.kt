package com.netflix.fcm

import android.content.Context
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log

/**
 * Hands a push data message on to [NotificationPresenter]. A message is shown only when it has
 * something to show (a title or a text) and the SDK is running with its notifications API, which
 * every shown notification reports its events to.
 */
internal object PushMessageDispatcher {
    private const val TAG = "nf_PushMessageDispatcher"

    fun dispatchIfValid(context: Context, data: Map<String, String>): Boolean {
        if (data["title"] == null && data["text"] == null && data["body"] == null) {
            Log.w(TAG, "Push message without title or text dropped: $data")
            return false
        }
        val games = NetflixGames.getInstanceInternal()
        if (!games.isInitialized || games.notificationsApi == null) {
            Log.w(TAG, "Push message dropped: the SDK's notifications API is not available")
            return false
        }
        NotificationPresenter.show(context, data)
        return true
    }
}
