package com.netflix.mediaclient.android.app

/** What the SDK's agents can ask about the host app's activities. */
interface AppCallbacks : ActivityProvider {
    fun isInForeground(): Boolean
}
