package com.netflix.mediaclient.android.app

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The app's foreground state as a flow: true each time the app comes to the foreground, false each time it goes to the background. */
object AppForeground {
    fun observe(lifecycle: AppForegroundTracker): Flow<Boolean> = callbackFlow {
        // The tracker keeps its listeners; once this flow is closed, their sends are dropped.
        lifecycle.addListener(object : AppForegroundTracker.Listener {
            override fun onForeground(manager: AppForegroundTracker) {
                trySend(true)
            }

            override fun onBackground(manager: AppForegroundTracker) {
                trySend(false)
            }
        })
        awaitClose()
    }
}
