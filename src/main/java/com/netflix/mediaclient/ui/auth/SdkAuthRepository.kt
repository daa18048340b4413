/*
 * Implements AuthRepository by forwarding to the platform's UserAgent, SdkConfigAgent and
 * DeviceAuthAgent, and turns their callback APIs into suspend results with
 * suspendCancellableCoroutine. Signup steps go through signupStep, which marks a signup as begun
 * on SdkLastSignupFlowState. Like login, it stores each non-null flow state returned, so
 * fetchLastSignupFlowState yields the most recent one. Fallbacks differ by call: internal-error
 * statuses, the profiles-failed status, null, false or NONE. The end-of-trial acknowledgement is
 * kept in a private shared-preferences file.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.BasicStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.GuestAccountData
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.requests.GamesLogoFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The sign-in screens' account access over the platform's user agent and SDK config. Without a
 * platform (or its user agent) each call answers a failure.
 */
class SdkAuthRepository : AuthRepository {

    /**
     * A getter, not a stored value: each read asks the platform again, so an agent registered
     * after construction is found on the next call; it is null when there is no platform or no
     * UserAgent.
     */
    private val userAgent: UserAgent?
        get() = NetflixPlatformProvider.getNetflixPlatform()?.serviceLocator?.getService(UserAgent::class.java)

    /**
     * Looked up on each read like userAgent; a null config makes the trial status null and the
     * transfer type NONE.
     */
    private val sdkConfig: SdkConfigAgent?
        get() = NetflixPlatformProvider.getNetflixPlatform()?.serviceLocator?.getService(SdkConfigAgent::class.java)

    /** Emits on each login and logout the game user manager reports (SdkAuthRepositoryIsLoggedIn.kt). */
    override fun loggedInsStatusFlow(): Flow<Boolean> = callbackFlow { awaitLoggedIn(this@SdkAuthRepository) }

    /** The platform's game user manager once it is ready; null without a platform. */
    internal suspend fun waitForGameUserManager(): GameUserManager? =
        NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)

    /**
     * Without a user agent there is nothing to log out, and the call just returns.
     */
    override suspend fun logout() {
        userAgent?.logoutUser()
    }

    override suspend fun login(loginParams: LoginParams): StatusWithFlowState {
        // The no-agent path returns before remember, so the last stored flow state is left
        // untouched.
        val agent = userAgent ?: return StatusWithFlowState(CommonStatus.INTERNAL_ERROR, null)
        val result = agent.loginUser(loginParams)
        // Unlike signupStep, login does not call setSignupInit; it only stores a non-null returned
        // flow state.
        return StatusWithFlowState(result.status, remember(result.flowState))
    }

    override suspend fun fetchRegistrationConfig(): AuthRepository.FetchRegistrationConfigResult {
        // Every path, this one included, reads the trial status from the config, since every
        // result carries it.
        val agent = userAgent
            ?: return AuthRepository.FetchRegistrationConfigResult(CommonStatus.INTERNAL_ERROR, gameTrialStatus(), null)
        // Suspends until the agent answers, and each callback resumes once; if the caller is
        // cancelled first, the coroutine library drops the late resume.
        return suspendCancellableCoroutine { cont ->
            agent.getNgpRegistrationConfiguration(object : UserAgent.NgpRegistrationConfigCallback {
                override fun onSuccess(data: NgpRegistrationConfigurationMutation.Data?) {
                    cont.resume(AuthRepository.FetchRegistrationConfigResult(CommonStatus.OK, gameTrialStatus(), data))
                }

                // A null failure status is reported as INTERNAL_ERROR, so the result has a status
                // on every path.
                override fun onFailure(status: Status?) {
                    cont.resume(
                        AuthRepository.FetchRegistrationConfigResult(status ?: CommonStatus.INTERNAL_ERROR, gameTrialStatus(), null)
                    )
                }
            })
        }
    }

    /**
     * Builds a new GamesLogoFetcher over the agent's GraphQL repository on each call; the result
     * is null without an agent.
     */
    override suspend fun getLocalizedNetflixGamesLogo(): String? =
        userAgent?.let { GamesLogoFetcher(it.graphQLRepository).fetchLocalizedLogoUrl() }

    /**
     * Reads the shared holder rather than instance state, so it returns whatever the latest login
     * or signup step stored, from any repository instance.
     */
    override fun fetchLastSignupFlowState(): SignupFlowState? = SdkLastSignupFlowState.lastSignupFlowState

    override suspend fun signupAccountConfirm(
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields,
    ): StatusWithFlowState = signupStep { agent, callback ->
        agent.signupAccountConfirm(flowKey, ngpSignupConfirmInputFields, callback)
    }

    override suspend fun signupReturningAccountContinue(flowKey: String): StatusWithFlowState =
        signupStep { agent, callback -> agent.signupReturningAccountContinue(flowKey, callback) }

    override suspend fun signupCreateGuestAccount(): StatusWithFlowState =
        signupStep { agent, callback -> agent.signupCreateGuestAccount(callback) }

    /**
     * The submitted inputFields are echoed back in the result, next to the step's status and flow
     * state.
     */
    override suspend fun signupRegistrationSubmit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
    ): AuthRepository.FetchRegistrationSubmitResult =
        signupStep { agent, callback -> agent.signupRegistrationSubmit(flowKey, inputFields, callback) }
            .let { AuthRepository.FetchRegistrationSubmitResult(it.status, inputFields, it.flowState) }

    /**
     * Without an agent, the error carries INTERNAL_ERROR's numeric value and a fixed message.
     */
    override suspend fun claimGuestAccount(guestPlayerId: String, userChoseGuestForTransfer: Boolean): NetflixResult<String> =
        userAgent?.claimGuestAccount(guestPlayerId, userChoseGuestForTransfer)
            ?: NetflixResult.withError(StatusCode.INTERNAL_ERROR.value, "No user agent")

    /** The device's ESN, the id this client is known by. */
    override suspend fun getCurrentClientId(context: Context): String? =
        NetflixPlatformProvider.getNetflixPlatform()?.serviceLocator?.getService(DeviceAuthAgent::class.java)
            ?.getEsnProvider()?.getEsn()

    override suspend fun fetchLoginConfig(): AuthRepository.FetchLoginConfigResult {
        val agent = userAgent
            ?: return AuthRepository.FetchLoginConfigResult(CommonStatus.INTERNAL_ERROR, gameTrialStatus(), null)
        return suspendCancellableCoroutine { cont ->
            agent.getNgpLoginConfiguration(null, object : UserAgent.NgpLoginConfigCallback {
                override fun onLoginConfigSuccess(response: NgpLoginConfigurationQuery.Data) {
                    cont.resume(AuthRepository.FetchLoginConfigResult(CommonStatus.OK, gameTrialStatus(), response))
                }

                override fun onLoginConfigFail(res: Status) {
                    // The agent's failure status is passed through unchanged, while success maps
                    // to OK with the data.
                    cont.resume(AuthRepository.FetchLoginConfigResult(res, gameTrialStatus(), null))
                }
            })
        }
    }

    override suspend fun getProfilesList(): ProfilesResult {
        // Two failures give the same answer, a missing agent or a null profile list: each returns
        // profilesFailedStatus, an empty list and no current profile.
        val agent = userAgent ?: return ProfilesResult(StatusConstants.profilesFailedStatus, emptyList(), null)
        // Null entries are dropped; an empty but non-null list still counts as OK.
        val profiles = agent.allProfiles?.filterNotNull()
            ?: return ProfilesResult(StatusConstants.profilesFailedStatus, emptyList(), null)
        return ProfilesResult(CommonStatus.OK, profiles, agent.currentProfile)
    }

    override val userType: UserType?
        get() = userAgent?.userType

    override suspend fun refreshProfiles(): Status {
        val agent = userAgent ?: return CommonStatus.INTERNAL_ERROR
        // Only the agent's status code is kept, rewrapped as a BasicStatus.
        return BasicStatus(agent.refreshProfiles().statusCode)
    }

    override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult =
        userAgent?.selectProfile(profileGuid, pin) ?: UserAgent.SelectProfileResult(CommonStatus.INTERNAL_ERROR, null)

    override suspend fun isProfileReadyToUse(): Boolean = userAgent?.isProfileReadyToUse ?: false

    /** The SDK keeps no record of play, so a member counts as having played. */
    override fun hasPlayedGame(): Boolean = true

    override suspend fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
    ): AuthRepository.FetchRegistrationSubmitResult =
        signupStep { agent, callback -> agent.signupGuest2RegisteredGuest(flowKey, inputFields, callback) }
            .let { AuthRepository.FetchRegistrationSubmitResult(it.status, inputFields, it.flowState) }

    override suspend fun signupRegisteredGuest2Member(): StatusWithFlowState =
        signupStep { agent, callback -> agent.signupRegisteredGuest2Member(callback) }

    /**
     * With no config this is NONE, which also turns shouldShowAccountTransfer off.
     */
    override fun fetchGuestTransferType(): TransferType = sdkConfig?.accountTransferType() ?: TransferType.NONE

    override fun getGuestAccountData(): GuestAccountData? = userAgent?.guestAccountData

    /** A guest's progress can move to the signed-in account when the config offers a transfer. */
    override fun shouldShowAccountTransfer(): Boolean =
        sdkConfig?.isAccountTransferEnabled() == true && fetchGuestTransferType() != TransferType.NONE &&
            getGuestAccountData() != null

    /** The game's trial has ended and the player has not yet acknowledged it. */
    override fun isEndOfTrial(context: Context): Boolean =
        gameTrialStatus() == NGP_GameTrialStatus.ENDED &&
            !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_END_OF_TRIAL_ACCEPTED, false)

    override fun endOfTrialAccepted(context: Context) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // isEndOfTrial reads true right after; nothing here clears the flag.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_END_OF_TRIAL_ACCEPTED, true).apply()
    }

    /**
     * Null without config, and isEndOfTrial then answers false, since null never equals ENDED.
     */
    private fun gameTrialStatus(): NGP_GameTrialStatus? = sdkConfig?.getGameTrialStatus()

    private fun remember(flowState: SignupFlowState?): SignupFlowState? {
        // A null flow state leaves the previous one stored, so a failure that returns no state
        // keeps the last good state readable.
        if (flowState != null) SdkLastSignupFlowState.lastSignupFlowState = flowState
        return flowState
    }

    private suspend fun signupStep(step: (UserAgent, UserAgent.NgpSignupStepCallback) -> Unit): StatusWithFlowState {
        // The agent check comes first, so a missing agent does not mark a signup as begun.
        val agent = userAgent ?: return StatusWithFlowState(CommonStatus.INTERNAL_ERROR, null)
        SdkLastSignupFlowState.setSignupInit()
        return suspendCancellableCoroutine { cont ->
            step(agent, object : UserAgent.NgpSignupStepCallback {
                override fun onSuccess(flowState: SignupFlowState?) {
                    // Success is OK whatever the flow state; both callbacks store a non-null state
                    // through remember.
                    cont.resume(StatusWithFlowState(CommonStatus.OK, remember(flowState)))
                }

                override fun onFailure(status: Status, flowState: SignupFlowState?) {
                    cont.resume(StatusWithFlowState(status, remember(flowState)))
                }
            })
        }
    }

    private companion object {
        /**
         * Renaming the file or the key would lose acknowledgements already saved on devices, and
         * the end-of-trial screen would come back.
         */
        const val PREFS = "nf_sdk_auth"
        const val KEY_END_OF_TRIAL_ACCEPTED = "end_of_trial_accepted"
    }
}
