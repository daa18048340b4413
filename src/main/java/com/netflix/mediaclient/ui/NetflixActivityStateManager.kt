package com.netflix.mediaclient.ui

import android.app.Activity

/**
 * Tracks which SDK activities are showing and which one stopped last, so the access check can tell
 * whether to show its screen again when the game comes back to the foreground.
 */
object NetflixActivityStateManager {
    enum class NetflixActivityName {
        Unknown,
        SdkAuthActivity,
        SdkErrorActivity,
        SdkModerationActivity,
        ProfilesGateActivity,
        WelcomeGuestActivity,
        AccountTransferActivity,
        MenuActivity,
        SignUpCopyUrlActivity,
        SignUpInfoActivity,
        SocialWebViewActivity,
        FriendsListActivity,
        BlockedPlayersActivity,
        InGameSocialActivity,
        OnlineVisibilityActivity,
        FindFriendsActivity,
    }

    @Volatile
    var lastStoppedNetflixActivity: NetflixActivityName? = null
        private set

    @Volatile
    var netflixActivityVisibilityCount: Int = 0
        private set

    fun onNetflixActivityStart(activity: NetflixActivity) {
        netflixActivityVisibilityCount++
    }

    fun onNetflixActivityStop(activity: NetflixActivity) {
        netflixActivityVisibilityCount--
        lastStoppedNetflixActivity = activity.netflixActivityName
    }

    /** A game activity coming up means the SDK flow that stopped last is over. */
    fun onAnyActivityStart(activity: Activity) {
        if (activity !is NetflixActivity) {
            lastStoppedNetflixActivity = null
        }
    }
}
