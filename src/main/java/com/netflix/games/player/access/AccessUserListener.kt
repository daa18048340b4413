/*
 * Turns user-agent callbacks into actions on AccessServiceImpl. Login, logout and successful
 * profile switches push the current player id to the crash reporter, and login and logout reports
 * are sent from coroutines launched on the owner. Every logout, and any profile change that asks
 * for it, first clears the Netflix menus.
 */
package com.netflix.games.player.access

import com.netflix.games.performance.crashreporting.CrashReporter
import com.netflix.games.performance.crashreporting.getInstance
import com.netflix.games.performance.crashreporting.setPlayerId
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentListener
import kotlinx.coroutines.launch

private const val TAG = "nf_AccessServiceImpl"

internal class AccessUserListener(
    private val owner: AccessServiceImpl,
) : UserAgentListener() {

    override fun onLogin() {
        CrashReporter.getInstance().setPlayerId(owner.userAgent.currentPlayerId)
        // The user state picks the metric reported after login; for example SignedInAwaitTos gives
        // SHOW_REGISTRATION_SCREEN, and any state not listed falls back to SHOW_LOGIN_SCREEN.
        val newMetric = owner.userAgent.userState.let { userState ->
            when (userState) {
                UserAgent.UserState.SignedInForceSelectProfile -> AccessMetric.SHOW_PROFILE_GATE
                UserAgent.UserState.SignedInAwaitTos -> AccessMetric.SHOW_REGISTRATION_SCREEN
                UserAgent.UserState.SignedInAwaitFinishSignup -> AccessMetric.SHOW_COPY_LINK
                UserAgent.UserState.SignedIn -> AccessMetric.PLAYER_ACCESS_OK
                else -> AccessMetric.SHOW_LOGIN_SCREEN
            }
        }
        owner.launch {
            reportLogin(owner, newMetric)
        }
    }

    override fun onCurrentProfileReadyToUse() {
        Log.d(TAG, "onCurrentProfileReadiness")
        owner.launch {
            owner.reportProfileReadiness()
        }
    }

    override fun onProfileChange(switchSuccess: Boolean) {
        if (switchSuccess) {
            CrashReporter.getInstance().setPlayerId(owner.userAgent.currentPlayerId)
        }
    }

    override fun onProfileChangeStarting(resetMenus: Boolean) {
        if (resetMenus) {
            // A failure while resetting menus is caught and logged, so this callback returns
            // normally instead of propagating the throwable.
            try {
                owner.menuHost.menus.clearAndResetAllNetflixMenus()
            } catch (ignored: Throwable) {
                Log.e(TAG, ignored, "Failed resetAllNetflixMenus!")
            }
        }
    }

    override fun onAccountInvalid() {
        owner.recordEvent("onAccountInvalid")
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
        CrashReporter.getInstance().setPlayerId(owner.userAgent.currentPlayerId)
        // Menu reset failures are swallowed here so that the logout report below is still
        // launched.
        try {
            owner.menuHost.menus.clearAndResetAllNetflixMenus()
        } catch (e: Throwable) {
            Log.e(TAG, e, "Failed hideNetflixMenu!")
        }
        owner.launch {
            reportLogout(owner, logoutReason)
        }
    }

    override fun onPlayerTransfer() {
        Log.d(TAG, "onPlayerTransfer")
        owner.transferPlayer()
    }
}
