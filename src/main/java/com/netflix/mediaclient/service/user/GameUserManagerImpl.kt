/*
 * Adapts the callback-based user agent to the suspend-style GameUserManager interface. Config and
 * signup calls suspend the caller until a callback class resumes the continuation, while profile,
 * login and logout calls simply forward to suspend methods of the user agent. Every such call
 * catches only TimeoutCancellationException and returns a fixed error result instead; all other
 * exceptions, plain cancellation included, still propagate. Listener registration wraps each
 * caller listener in an adapter, and the listeners map keeps the two paired so the adapter can
 * later be unregistered from the user agent.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppStatuses
import com.netflix.mediaclient.android.app.CodeStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.GameServiceBase
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.AccountUpgradeConfigResult
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class GameUserManagerImpl(
    context: PlatformClientContext,
    portals: MutableList<String>,
    cachedLogPipe: ClLogger,
    private val userAgent: UserAgent,
    private val sdkConfigAgent: SdkConfigAgent
) : GameServiceBase(context, portals, cachedLogPipe), GameUserManager {
    override val agentName = "GameUserManager"

    /**
     * Maps each caller's listener, by its equals and hashCode, to the adapter registered with the
     * user agent; it is the only link that lets removeListener find the adapter to unregister.
     */
    private val listeners: MutableMap<GameUserManager.Listener, UserStatusListener> = HashMap()
    override val currentProfile: UserProfile?
        get() = userAgent.currentProfile

    /**
     * A null array from the user agent becomes an empty one, but the entries it returns may still
     * be null.
     */
    override val allProfiles: Array<UserProfile?>
        get() = userAgent.allProfiles ?: emptyArray()

    /**
     * A timeout becomes a selectProfileFailedStatus result with both other fields null.
     */
    override suspend fun selectProfile(profileId: String, params: String): UserAgent.SelectProfileResult {
        try {
            return userAgent.selectProfile(profileId, params)
        } catch (error: TimeoutCancellationException) {
            return UserAgent.SelectProfileResult(AppStatuses.selectProfileFailedStatus, null, null)
        }
    }

    override suspend fun refreshProfiles(): Status {
        try {
            val status = userAgent.refreshProfiles()
            // The returned status is a new CodeStatus built only from the agent status's code.
            return CodeStatus(status.getStatusCode())
        } catch (error: TimeoutCancellationException) {
            return AppStatuses.genericErrorStatus
        }
    }

    override val userType: UserType?
        get() = userAgent.userType

    override suspend fun loginConfig(): LoginConfigResult {
        // The config id is read before suspending; a missing composite status or id sends null as
        // the configuration id.
        val configId = sdkConfigAgent.getCompositeStatus()?.id
        try {
            // LoginConfigCallback resumes this continuation and receives this manager only so it
            // can read the game trial status.
            return suspendCancellableCoroutine { continuation ->
                userAgent.getNgpLoginConfiguration(
                    configId?.toString(),
                    LoginConfigCallback(continuation, this))
            }
        } catch (error: TimeoutCancellationException) {
            // Like the callback results, the timeout result still carries the current trial
            // status, but no data.
            return LoginConfigResult(AppStatuses.genericErrorStatus,
                gameTrialStatus(), null)
        }
    }

    override suspend fun registrationConfig(): RegistrationConfigResult {
        try {
            // RegistrationConfigCallback resumes the continuation, reading the trial status
            // through this manager.
            return suspendCancellableCoroutine { continuation ->
                userAgent.getNgpRegistrationConfiguration(
                    RegistrationConfigCallback(continuation, this))
            }
        } catch (error: TimeoutCancellationException) {
            return RegistrationConfigResult(
                AppStatuses.genericErrorStatus, gameTrialStatus(), null)
        }
    }

    /**
     * Read at the moment a result is built, so a config result reflects the trial status when its
     * callback fires, not when the request was made.
     */
    fun gameTrialStatus(): NGP_GameTrialStatus? {
        return sdkConfigAgent.getGameTrialStatus()
    }

    override fun doInit() {
        // Reports success right away; this manager does no setup of its own.
        initCompleted(AppStatuses.successStatus)
    }

    override fun addListener(listener: GameUserManager.Listener) {
        // The adapter turns user agent events into listener calls, always with the success status
        // and null for the last argument.
        val userStatusListener: UserStatusListener = object : UserStatusListenerAdapter() {
            // A failed profile change produces no call to the listener at all.
            override fun onProfileChange(success: Boolean) {
                if (success) {
                    val currentUserProfile = userAgent.currentProfile
                    listener.onProfileChangeComplete(AppStatuses.successStatus,
                        userAgent.currentProfileGuid, currentUserProfile?.profileName, null);
                }
            }

            override fun onLogout(reason: UserAgent.LogoutReason?) {
                // The logout reason is passed on as its enum name, or null when no reason is
                // given.
                listener.onLogoutComplete(AppStatuses.successStatus, reason?.name)
            }

            override fun onLogin() {
                // The guid and profile name are read from the user agent when the event arrives.
                val currentUserProfile = userAgent.currentProfile
                listener.onLoginComplete(AppStatuses.successStatus,
                    userAgent.currentProfileGuid, currentUserProfile?.profileName, null)
            }

        }
        // Registering the same listener twice replaces its adapter, and the old one is removed
        // from the user agent first so events are not delivered twice.
        listeners.put(listener, userStatusListener)?.let { userAgent.removeListener(it) }
        userAgent.addListener(userStatusListener)
    }

    override fun removeListener(listener: GameUserManager.Listener) {
        // Removing a listener that was never added leaves the user agent untouched.
        val adapter = listeners.remove(listener)
        adapter?.let {
            userAgent.removeListener(it)
        }
    }

    override suspend fun login(params: LoginParams): UserAgent.LoginResult {
        try {
            return userAgent.loginUser(params)
        } catch (error: TimeoutCancellationException) {
            // A timeout becomes a loginFailedStatus result with the other three fields null.
            return UserAgent.LoginResult(AppStatuses.loginFailedStatus, null,
                null, null)
        }
    }

    override suspend fun logoutUser(): Status {
        try {
            return userAgent.logoutUser()
        } catch (error: TimeoutCancellationException) {
            // Only a timeout becomes the generic error status; any other exception from logout
            // propagates.
            return AppStatuses.genericErrorStatus
        }
    }

    override val guestAccountData: GuestAccountData?
        get() =  userAgent.guestAccountData

    override suspend fun claimGuestAccount(accessToken: String, createNewProfile: Boolean): NetflixResult<String> {
        try {
            return userAgent.claimGuestAccount(accessToken, createNewProfile)
        } catch (error: TimeoutCancellationException) {
            // A timeout is reported as error code -1 with a fixed message instead of an exception.
            return NetflixResult.withError(-1, "claimGuestAccount Timeout occurred")
        }
    }

    override suspend fun signupCreateGuestAccount(): StatusWithFlowState {
        try {
            // The guest account callback resumes this continuation with the returned flow state,
            // whether the call succeeds or fails.
            return suspendCancellableCoroutine { continuation ->
                userAgent.signupCreateGuestAccount(SignupCreateGuestAccountCallback(continuation))
            }
        } catch (error: TimeoutCancellationException) {
            return StatusWithFlowState(AppStatuses.genericErrorStatus, null)
        }
    }

    override suspend fun signupGuest2RegisteredGuest(flowStateId: String,
        params: NGPSignupRegistrationInputFields): StatusWithFlowState {
        // The flow state id is logged at debug level before the call.
        Log.d("nf_agent", "signupGuest2RegisteredGuest flowkey $flowStateId")
        try {
            return suspendCancellableCoroutine { continuation ->
                userAgent.signupGuest2RegisteredGuest(flowStateId, params,
                    SignupGuest2RegisteredGuestCallback(continuation)
                )
            }
        } catch (error: TimeoutCancellationException) {
            // A timeout leaves no flow state, so the caller receives null and cannot continue the
            // flow from this result.
            return StatusWithFlowState(AppStatuses.genericErrorStatus, null)
        }
    }

    override suspend fun signupRegisteredGuestToMember(): StatusWithFlowState {
        try {
            // The signup step callback resumes the continuation with the flow state from either
            // outcome.
            return suspendCancellableCoroutine { continuation ->
                userAgent.signupRegisteredGuest2Member(
                    SignupRegisteredGuest2MemberCallback(continuation)
                )
            }
        } catch (error: TimeoutCancellationException) {
            return StatusWithFlowState(AppStatuses.genericErrorStatus, null)
        }
    }

    override suspend fun signupReturningAccountContinue(lastFlowKey: String): StatusWithFlowState {
        try {
            // lastFlowKey is handed to the user agent unchanged as the flow to continue.
            return suspendCancellableCoroutine { continuation ->
                userAgent.signupReturningAccountContinue(
                    lastFlowKey,
                    SignupReturningCallback(continuation)
                )
            }
        } catch (error: TimeoutCancellationException) {
            return StatusWithFlowState(AppStatuses.genericErrorStatus, null)
        }
    }

    override suspend fun signupAccountConfirm(
        lastFlowStateId: String, params: NGPSignupAccountConfirmInputFields
    ): StatusWithFlowState {
        try {
            // Both the flow state id and the confirm fields go to the user agent unchanged; the
            // timeout path returns a null flow state.
            return suspendCancellableCoroutine { continuation ->
                userAgent.signupAccountConfirm(
                    lastFlowStateId,
                    params,
                    SignupAccountConfirmCallback(continuation)
                )
            }
        } catch (error: TimeoutCancellationException) {
            return StatusWithFlowState(AppStatuses.genericErrorStatus, null)
        }
    }

    override suspend fun signupRegistrationSubmit(flowStateId: String,
    params: NGPSignupRegistrationInputFields): StatusWithFlowState {
        // The flow key is logged at debug level before the submit.
        Log.d("nf_agent", "signupRegistrationSubmit flowkey $flowStateId")
        try {
            return suspendCancellableCoroutine { continuation ->
                userAgent.signupRegistrationSubmit(flowStateId, params,
                    SignupRegistrationSubmitCallback(continuation))
            }
        } catch (error: TimeoutCancellationException) {
            return StatusWithFlowState(
                AppStatuses.genericErrorStatus, null)
        }
    }

    /**
     * Built the same way as registrationConfig: the callback resumes with the trial status, and a
     * timeout gives the generic error status with null data.
     */
    override suspend fun accountUpgradeConfig(): AccountUpgradeConfigResult {
        try {
            return suspendCancellableCoroutine { continuation ->
                userAgent.getNgpAccountUpgradeConfiguration(
                    AccountUpgradeConfigCallback(continuation, this))
            }
        } catch (error: TimeoutCancellationException) {
            return AccountUpgradeConfigResult(AppStatuses.genericErrorStatus,
                gameTrialStatus(), null)
        }
    }

    // GameUserManager's own names for the calls above.
    override fun userProfile(): UserProfile = checkNotNull(currentProfile) { "No profile selected" }

    override fun userType(): UserType? = userType

    /**
     * Drops the null entries, so the array can be shorter than allProfiles.
     */
    override fun profiles(): Array<UserProfile> = allProfiles.filterNotNull().toTypedArray()

    override fun guestAccountData(): GuestAccountData? = guestAccountData

    /**
     * The email argument is passed as the lastFlowStateId of signupAccountConfirm.
     */
    override suspend fun confirmAccount(email: String, input: NGPSignupAccountConfirmInputFields) =
        signupAccountConfirm(email, input)

    /** The account's profiles refreshed: its details still stand at the server. */
    override suspend fun checkStatus(): Status = refreshProfiles()

    override suspend fun fetchUpgradeConfig() = accountUpgradeConfig()

    /** The user agent starts no flow by id: a failure. */
    override suspend fun requestFlowId(email: String?, isLogin: Boolean): NetflixResult<String> =
        NetflixResult.withError(-1, "requestFlowId is not a user agent call")

    /**
     * Returns the full RegistrationConfigResult, trial status and data included.
     */
    override suspend fun fetchRegistrationConfig() = registrationConfig()

    /**
     * Uses the same listeners map as addListener, so a callback added here can be removed through
     * either removeCallback or removeListener.
     */
    override fun addCallback(callback: GameUserManager.UserCallback) = addListener(callback)

    /**
     * Keeps only the login config status and drops the trial status and data, returning a null
     * flow state.
     */
    override suspend fun fetchLoginConfig() = loginConfig().let { StatusWithFlowState(it.status, null) }

    /**
     * Forwards to signupGuest2RegisteredGuest, so the flow id is logged and a timeout returns the
     * generic error status.
     */
    override suspend fun signupRegistration(flowId: String, input: NGPSignupRegistrationInputFields) =
        signupGuest2RegisteredGuest(flowId, input)

    /**
     * Unlike fetchLoginConfig, this returns the whole LoginConfigResult unchanged.
     */
    override suspend fun fetchLoginConfigResult() = loginConfig()

    /**
     * The token is passed as the flow state id of signupRegistrationSubmit.
     */
    override suspend fun submitRegistration(token: String, input: NGPSignupRegistrationInputFields) =
        signupRegistrationSubmit(token, input)

    /** The user agent fetches no signup token: a failure. */
    override suspend fun fetchToken(signupRegion: String, countryIsoCode: String) =
        UserAgent.TokenResult(AppStatuses.genericErrorStatus, null)

    /**
     * Selects the profile with empty params and keeps only the result's status; a timeout yields
     * selectProfileFailedStatus.
     */
    override suspend fun setProfile(profileGuid: String) =
        selectProfile(profileGuid, "").let { StatusWithFlowState(it.status, null) }

    /** The user agent keeps no signup flow state between steps: none. */
    override suspend fun fetchSignupState() = StatusWithFlowState(AppStatuses.successStatus, null)

    /**
     * Same call as checkStatus: both return refreshProfiles' code-only status.
     */
    override suspend fun refresh(): Status = refreshProfiles()

    override fun removeCallback(callback: GameUserManager.UserCallback) = removeListener(callback)
}
