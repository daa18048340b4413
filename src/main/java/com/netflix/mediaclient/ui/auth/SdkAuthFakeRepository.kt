/*
 * Stands in for the authentication repository with canned answers. It touches no network, storage
 * or Context, and no call changes any state, so calls can come in any order or repeat and still
 * give the same result. Every result that carries a status reads StatusHolder.status at the moment
 * of the call, so callers see whatever that holder holds then. Flow-state and configuration
 * payloads are null or empty. Login, profile readiness and game-played checks report true, while
 * account transfer and end-of-trial checks report false.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import com.netflix.games.social.NetflixResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusHolder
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Fake [AuthRepository] that answers every call with fixed results. */
class SdkAuthFakeRepository : AuthRepository {
    /**
     * Cold flow: each collector gets exactly one true and then completion, so observers never see
     * a logged-out state.
     */
    override fun loggedInsStatusFlow(): Flow<Boolean> = flow {
        emit(true)
    }

    /**
     * Does nothing, so loggedInsStatusFlow keeps emitting true after a logout.
     */
    override suspend fun logout() {
    }

    /**
     * Ignores loginParams, and the null flow state gives callers no next signup step to follow.
     */
    override suspend fun login(loginParams: LoginParams): StatusWithFlowState {
        return StatusWithFlowState(StatusHolder.status, null)
    }

    override suspend fun fetchRegistrationConfig(): AuthRepository.FetchRegistrationConfigResult {
        // The registration query data wraps null, so callers find no configuration content, and
        // the trial status is NONE.
        return AuthRepository.FetchRegistrationConfigResult(
            status = StatusHolder.status,
            gameTrialStatus = NGP_GameTrialStatus.NONE,
            fetchRegistrationConfigQuery = NgpRegistrationConfigurationMutation.Data(null),
        )
    }

    //region Stubs
    override suspend fun getLocalizedNetflixGamesLogo(): String? = null
    /**
     * Null here and from getLocalizedNetflixGamesLogo means nothing is cached or available.
     */
    override fun fetchLastSignupFlowState(): SignupFlowState? = null

    /**
     * Like login, these signup steps read the status at call time and return a null flow state,
     * ignoring flowKey and all input fields.
     */
    override suspend fun signupAccountConfirm(
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields,
    ): StatusWithFlowState {
        return StatusWithFlowState(StatusHolder.status, null)
    }

    override suspend fun signupReturningAccountContinue(flowKey: String): StatusWithFlowState {
        return StatusWithFlowState(StatusHolder.status, null)
    }

    override suspend fun signupCreateGuestAccount(): StatusWithFlowState {
        return StatusWithFlowState(StatusHolder.status, null)
    }

    override suspend fun signupRegistrationSubmit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
    ): AuthRepository.FetchRegistrationSubmitResult {
        // Passes the caller's inputFields back in the result, so code that reads the submitted
        // fields from it sees what it sent.
        return AuthRepository.FetchRegistrationSubmitResult(StatusHolder.status, inputFields, null)
    }

    /**
     * The return type is inferred from this NetflixResult, which always holds a fixed string as
     * data and null as its second argument, whatever guestPlayerId or choice is passed.
     */
    override suspend fun claimGuestAccount(
        guestPlayerId: String,
        userChoseGuestForTransfer: Boolean,
    ) = NetflixResult(data = "some string", null)
    /**
     * No client id is available, so callers take their null path.
     */
    override suspend fun getCurrentClientId(context: Context): String? = null

    override suspend fun fetchLoginConfig(): AuthRepository.FetchLoginConfigResult {
        // loginArtwork is an empty list rather than null, so callers can iterate it directly;
        // the other configuration fields are null.
        return AuthRepository.FetchLoginConfigResult(
            status = StatusHolder.status,
            gameTrialStatus = NGP_GameTrialStatus.NONE,
            fetchLoginConfigQuery = NgpLoginConfigurationQuery.Data(
                ngpLoginConfiguration = null,
                countries = null,
                corporateInformation = null,
                loginArtwork = emptyList()
            ),
        )
    }

    override suspend fun getProfilesList(): ProfilesResult {
        // The profile list is always empty, and refreshProfiles returns the same status without
        // filling it.
        return ProfilesResult(StatusHolder.status, emptyList(), null)
    }

    /**
     * Null user type even though loggedInsStatusFlow reports a logged-in user.
     */
    override val userType: UserType? get() {
        return null
    }

    override suspend fun refreshProfiles(): Status {
        return StatusHolder.status
    }

    override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult {
        return UserAgent.SelectProfileResult(StatusHolder.status, null)
    }

    /**
     * Reports ready whether or not selectProfile was ever called.
     */
    override suspend fun isProfileReadyToUse(): Boolean {
        return true
    }

    override fun hasPlayedGame(): Boolean {
        return true
    }

    override suspend fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
    ): AuthRepository.FetchRegistrationSubmitResult {
        // Behaves the same as signupRegistrationSubmit, passing the caller's inputFields back.
        return AuthRepository.FetchRegistrationSubmitResult(StatusHolder.status, inputFields, null)
    }

    override suspend fun signupRegisteredGuest2Member(): StatusWithFlowState {
        return StatusWithFlowState(StatusHolder.status, null)
    }

    override fun fetchGuestTransferType(): TransferType {
        // Fixed to GUEST_TO_MEMBER even though shouldShowAccountTransfer returns false and
        // getGuestAccountData returns null.
        return TransferType.GUEST_TO_MEMBER
    }

    override fun getGuestAccountData(): GuestAccountData? {
        return null
    }

    override fun shouldShowAccountTransfer(): Boolean {
        return false
    }

    /**
     * Never the end of a trial, and endOfTrialAccepted records nothing, so accepting changes no
     * later answer.
     */
    override fun isEndOfTrial(context: Context): Boolean {
        return false
    }

    override fun endOfTrialAccepted(context: Context) {

    }
    //endregion
}
