/*
 * Decides what should happen when a player opens a game, such as granting access, showing a
 * profile gate, a registration or copy-link screen, an error, or reporting that access is lost.
 * checkAccess picks the connected path when accessGate is ready and the offline path otherwise,
 * then passes the result to reportResult. The connected path checks for forced and shared logout
 * first, then requests game access and maps the response status to an outcome. Network failures on
 * that path fall back to the offline check. Both paths read the inherited userAgent and
 * accessStateStore.
 */
package com.netflix.games.player.access

import com.netflix.games.cl.ClLogger
import com.netflix.games.gate.AccessGate
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppStatus
import com.netflix.mediaclient.android.app.AppStatuses
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.CompositeMetricsCollector
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.user.ngp.StatusMapper
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameAccessResponse
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.internal.GameAccessWorkflow
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.state.AccessStateStore

/**
 * OnlineCheckAccessWorkflow - Access workflow that checks player access online, with an offline check as fallback.
 */
class OnlineCheckAccessWorkflow(
    appContext: GameAppContext,
    platform: NetflixPlatform,
    userAgent: UserAgent,
    clLogger: ClLogger,
    metricsCollector: CompositeMetricsCollector,
    accessStateStore: AccessStateStore,
    gameId: String,
    private val accessGate: AccessGate
) :
    GameAccessWorkflow(
        appContext,
        platform,
        userAgent,
        clLogger,
        metricsCollector,
        accessStateStore,
        gameId
    ) {

    /**
     * reportResult runs once per call. An offline fallback reached from the connected path is
     * reported here, not inside checkOfflineAccess.
     */
    override suspend fun checkAccess(): AccessResult {
        val accessResult = when (accessGate.isReady()) {
            true -> checkConnectedAccess()
            false -> checkOfflineAccess()
        }
        reportResult(accessResult)
        return accessResult
    }

    /**
     * Sets offline = true on every result. Only SignedIn and SignedInForceSelectProfile can pass,
     * and only when the store says the player is already logged in offline.
     */
    private fun checkOfflineAccess(): AccessResult {
        Log.w(TAG, "checkPlayerAccess offline ${(userAgent as UserAgentImpl).userState}")
        // userAgent must be a UserAgentImpl. Otherwise this cast throws ClassCastException.
        val accessResult = when ((userAgent as UserAgentImpl).userState) {
            UserAgent.UserState.SignedIn,
            UserAgent.UserState.SignedInForceSelectProfile -> {
                if (accessStateStore.isLoggedInOffline()) {
                    Log.i(TAG, "checkPlayerAccess offline. OfflineAlreadyLoggedIn.")

                    // A pending profile gate or menu takes priority over granting access. Its
                    // reason comes from the current profile state.
                    if ((userAgent as UserAgentImpl).shouldShowProfileGateOrMenu()) {
                        AccessResult(
                            outcome = AccessOutcome.SHOW_PROFILE_GATE,
                            status = AppStatuses.DEFAULT,
                            profileGateReason = (userAgent as UserAgentImpl).profileState().profileGateReason,
                            offline = true
                        )
                    } else {
                        AccessResult(
                            outcome = AccessOutcome.PLAYER_ACCESS_OK,
                            status = AppStatuses.DEFAULT,
                            reason = "OfflineAlreadyLoggedIn",
                            offline = true
                        )
                    }
                } else {
                    // The user is signed in but has never logged in offline. This yields the ERROR
                    // status, unlike the FAILURE status of the branch below.
                    AccessResult(
                        outcome = AccessOutcome.SHOW_ERROR,
                        status = AppStatuses.ERROR,
                        reason = null,
                        offline = true
                    )
                }
            }
            else -> {
                // Every other state, such as NotSignedIn or awaiting TOS or signup, is treated as
                // a failure while offline.
                Log.e(TAG, "checkPlayerAccess offline. SdkInitFailed.")
                AccessResult(
                    outcome = AccessOutcome.SHOW_ERROR,
                    status = AppStatuses.FAILURE,
                    offline = true
                )
            }
        }
        return accessResult
    }

    private suspend fun checkConnectedAccess(): AccessResult {
        Log.i(TAG, "checkPlayerAccess connected ${userAgent.userState}")
        // A null state is treated as NotSignedIn. The when has no else, so these five branches
        // must cover every UserState value.
        val accessResult = when (userAgent.userState ?: UserAgent.UserState.NotSignedIn) {
            UserAgent.UserState.NotSignedIn -> {
                Log.i(TAG, "checkPlayerAccess NotSignedIn. Start login flow...")
                // The SSO flow's own result becomes the access result. If it is
                // TRY_OFFLINE_ON_NETWORK_ERROR, the fallback below runs.
                userAgent.startSsoFlow()
            }
            UserAgent.UserState.SignedIn -> {
                if (accessStateStore.shouldForceLogout()) {
                    Log.i(TAG, "force logout performed on SignedIn")
                    // Returning directly skips the network-error fallback. A forced logout
                    // therefore never ends in an offline grant.
                    return suggestLogout()
                } else {
                    Log.i(TAG, "checkPlayerAccess SignedIn")
                    val accountGuid = userAgent.accountGuid
                    // The literal "onlineSignedIn" becomes the reason field of the returned
                    // result.
                    checkSignedInAccess("onlineSignedIn", accountGuid)
                }
            }
            UserAgent.UserState.SignedInForceSelectProfile -> {
                if (accessStateStore.shouldForceLogout()) {
                    Log.i(TAG, "force logout performed on SignedInForceSelectProfile")
                    return suggestLogout()
                } else {
                    val accountGuid = userAgent.accountGuid
                    // Returns early, so no game-access request is made in this state. The offline
                    // fallback is also bypassed.
                    return checkProfileAccess(accountGuid)
                }
            }
            UserAgent.UserState.SignedInAwaitTos -> {
                Log.i(TAG, "checkPlayerAccess SignedInAwaitTos")

                // These two awaiting states need no network call. They map straight to a screen
                // outcome with DEFAULT status.
                AccessResult(
                    outcome = AccessOutcome.SHOW_REGISTRATION_SCREEN,
                    reason = "SHOW_REGISTRATION_SCREEN",
                    status = AppStatuses.DEFAULT
                )
            }
            UserAgent.UserState.SignedInAwaitFinishSignup -> {
                Log.i(TAG, "checkPlayerAccess SignedInAwaitFinishSignup")
                AccessResult(
                    outcome = AccessOutcome.SHOW_COPY_LINK,
                    reason = "SHOW_COPY_LINK",
                    status = AppStatuses.DEFAULT
                )
            }
        }
        // The login flow and signed-in results fall back to the offline check on network errors
        if (accessResult.outcome == AccessOutcome.TRY_OFFLINE_ON_NETWORK_ERROR) {
            // For example, a Failure whose status code isNetworkError comes back as
            // TRY_OFFLINE_ON_NETWORK_ERROR. The offline result then replaces it entirely.
            Log.i(TAG, "CheckAccess network error, try check access offline")
            return checkOfflineAccess()
        }
        return accessResult
    }

    private suspend fun checkProfileAccess(accountGuid: String): AccessResult {
        // Shared logout is checked before showing the profile gate. A device that must log out
        // goes straight to PLAYER_ACCESS_LOST.
        val forceLogout = userAgent.performSharedLogoutCheck(accountGuid)
        Log.w(TAG, "checkSharedLogoutNoProfile shouldLogout=$forceLogout")
        if (!forceLogout) {
            // Signed in, but no profile selected
            Log.w(TAG, "checkPlayerAccess SignedInForceSelectProfile, start profile gate")
            return AccessResult(
                outcome = AccessOutcome.SHOW_PROFILE_GATE,
                profileGateReason = ProfileGateReason.currentProfileIncomplete,
                status = AppStatuses.DEFAULT
            )
        } else {
            // The logout status is only logged. The outcome is PLAYER_ACCESS_LOST whatever the
            // request returns.
            val status = userAgent.requestSharedLogout()
            Log.i(TAG, "Shared logout result $status")
            // Shared device has logged out, player access is lost
            return AccessResult(
                outcome = AccessOutcome.PLAYER_ACCESS_LOST,
                reason = "Shared logout",
                status = AppStatuses.DEFAULT
            )
        }
    }

    /**
     * Shared logout is checked before the game-access request, so a logged-out device never sends
     * the request.
     */
    private suspend fun checkSignedInAccess(reason: String, accountGuid: String): AccessResult {
        Log.d(TAG, "checkSharedLogoutAndNgpAccess $reason")
        val shouldLogout = userAgent.performSharedLogoutCheck(accountGuid)
        val accessResponse = if (!shouldLogout) {
            // The request carries the token from ngpToken.
            accessStateStore.requestGameAccess(token = ngpToken())
        } else {
            val status = userAgent.requestSharedLogout()
            Log.i(TAG, "Shared logout result $status")
            // Shared device has logged out, player access is lost
            return AccessResult(
                outcome = AccessOutcome.PLAYER_ACCESS_LOST,
                reason = "Forced logout",
                status = AppStatuses.DEFAULT
            )
        }
        when (accessResponse) {
            is GameAccessResponse.Failure -> {
                // Only network errors lead to the offline fallback. Other failures become
                // SHOW_ERROR and keep the response's status and token.
                val nextState = if (accessResponse.status.statusCode.isNetworkError) {
                    AccessOutcome.TRY_OFFLINE_ON_NETWORK_ERROR
                } else {
                    AccessOutcome.SHOW_ERROR
                }
                Log.i(TAG, "checkNgpAccess: onGameCheckAccessError ${accessResponse.status.statusCode} nextState: $nextState")
                return AccessResult(
                    outcome = nextState,
                    reason = reason,
                    status = accessResponse.status,
                    detail = accessResponse.token
                )
            }
            is GameAccessResponse.Success -> {
                // map response to outcome and status code
                var statusCode = accessResponse.status.statusCode ?: StatusCode.INTERNAL_ERROR
                // A Success with a null status code defaults to INTERNAL_ERROR. That code falls to
                // the else branch below, giving SHOW_ERROR.
                var moderationMessage: ModerationMessage? = null
                // map moderation status and message
                accessResponse.moderation?.let {
                    // A moderation block overrides the response's own status code and supplies the
                    // message shown to the player.
                    statusCode = StatusMapper.moderationStatus(it.primary, it.secondary).statusCode
                    moderationMessage = it.message
                }
                // map secondary status
                accessResponse.secondary?.let {
                    // Applied after moderation, so when both blocks are present the secondary
                    // status wins. The moderation message is still kept.
                    statusCode = StatusMapper.secondaryStatus(it.first, it.second).statusCode
                }
                // For example, NGP_ACCESS_PROFILE_BANNED maps to MODERATION_ENFORCEMENT. Any code
                // not listed, including INTERNAL_ERROR, maps to SHOW_ERROR.
                var accessOutcome = when (statusCode) {
                    StatusCode.OK -> AccessOutcome.PLAYER_ACCESS_OK
                    StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED,
                    StatusCode.NGP_ACCESS_FORCE_LOGOUT -> AccessOutcome.PLAYER_ACCESS_LOST
                    StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED -> AccessOutcome.SHOW_PROFILE_GATE
                    StatusCode.NGP_ACCESS_PROFILE_WARNED,
                    StatusCode.NGP_ACCESS_PROFILE_SUSPENDED,
                    StatusCode.NGP_ACCESS_PROFILE_BANNED -> AccessOutcome.MODERATION_ENFORCEMENT
                    StatusCode.NGP_ACCESS_NEEDS_SIGNUP -> AccessOutcome.SHOW_COPY_LINK
                    else -> AccessOutcome.SHOW_ERROR
                }
                // check if we show profile gate
                if (accessOutcome == AccessOutcome.PLAYER_ACCESS_OK && (userAgent as UserAgentImpl).shouldShowProfileGateOrMenu()) {
                    // Only PLAYER_ACCESS_OK is refined here. The checks run in order: profile
                    // gate, then discovery home, then discovery profile gate. The first match
                    // wins.
                    accessOutcome = AccessOutcome.SHOW_PROFILE_GATE
                } else if (accessOutcome == AccessOutcome.PLAYER_ACCESS_OK && sessionFlags().isDiscoveryHome()) {
                    // show discovery home
                    accessOutcome = AccessOutcome.SHOW_DISCOVERY_HOME
                } else if (accessOutcome == AccessOutcome.PLAYER_ACCESS_OK && sessionFlags().isDiscoveryProfileGate()) {
                    // show discovery profile gate
                    accessOutcome = AccessOutcome.SHOW_DISCOVERY_PROFILE_GATE
                }
                // The status is built from the final mapped statusCode, not the raw response
                // status. profileGateReason is attached whatever the outcome.
                val accessResult = AccessResult(
                    outcome = accessOutcome,
                    reason = reason,
                    status = AppStatus(statusCode),
                    detail = accessResponse.token,
                    profileGateReason = (userAgent as UserAgentImpl).profileState().profileGateReason,
                    moderation = moderationMessage
                )
                Log.i(TAG, "checkNgpAccess: $accessResult")
                return accessResult
            }
        }
    }

    private suspend fun suggestLogout(): AccessResult {
        // Used for forced logout in both signed-in states. The request's status is only logged,
        // and the outcome is always PLAYER_ACCESS_LOST.
        val status = userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested)
        Log.i(TAG, "Shared logout result $status")
        return AccessResult(
            outcome = AccessOutcome.PLAYER_ACCESS_LOST,
            reason = "Logout suggested",
            status = AppStatuses.DEFAULT
        )
    }

    companion object {
        /**
         * Log tag shared by every log call in this class.
         */
        private const val TAG = "nf_OnlineCheckAccessWorkflow"
    }
}
