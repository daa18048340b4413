package com.netflix.mediaclient.android.app

import kotlinx.coroutines.flow.Flow

/** The app's visibility as a flow: true on each return to the foreground, false on each move to the background. */
fun visibilityFlow(tracker: AppForegroundTracker): Flow<Boolean> = AppForeground.observe(tracker)
