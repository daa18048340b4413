package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.InitializationListener
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Receives initialization events for the leaderboard manager
 */
class LeaderboardInitListener internal constructor(
    /** Manager that receives the user agent once initialized  */
    private val metrics: LeaderboardManager
) : InitializationListener {

    override fun onInitialized(status: UserAgent) {
        // The manager gets the user agent before anything is logged.
        metrics.setUserAgent(status)
        Log.d(TAG, "onInitialized")
    }

    /**
     * Failure is only logged here. The manager is given no user agent in this case.
     */
    override fun onInitializationFailed(status: Status) {
        Log.e(TAG, "onInitializationFailed $status")
    }

    /** TAG for Logs  */
    private val TAG = "nf_leaderboard"
}
