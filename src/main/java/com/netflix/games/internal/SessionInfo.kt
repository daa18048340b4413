package com.netflix.games.internal

import com.netflix.mediaclient.android.app.AppForegroundNotifier

/** The app session the access service runs in: told by [foregroundNotifier] when the app comes back. */
class SessionInfo(val foregroundNotifier: AppForegroundNotifier)
