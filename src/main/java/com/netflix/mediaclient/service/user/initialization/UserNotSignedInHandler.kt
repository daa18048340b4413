/*
 * Handles startup with no signed-in user by reporting OK right away.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.AgentProvider

/**
 * Last known user is not signed in; initialization is reported as done right away.
 */
internal class UserNotSignedInHandler(serviceManager: AgentProvider) : BaseInitializationHandler(serviceManager) {
    init {
        Log.info(TAG, "UserNotSignedInHandler::")
    }

    override fun initialize() {
        Log.info(
            TAG,
            "No profile ID, user is not logged in, try to sign in using SSO token if exist"
        )
        // Called within start before it returns, with no coroutine launched.
        resultCallback.onComplete(CommonStatus.OK)
    }

    companion object {
        private const val TAG = "nf_userAgent_init_not_signed_in"
    }
}
