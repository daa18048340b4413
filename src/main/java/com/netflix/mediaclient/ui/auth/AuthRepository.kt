/*
 * Declares the account operations the sign-in screens call, most of them suspending. Signup steps
 * return StatusWithFlowState or FetchRegistrationSubmitResult, so a screen gets the server's next
 * flow state with the status. Configuration fetches return the status, the trial status and a
 * nullable configuration. The profile stream is built here from loggedInsStatusFlow and
 * getProfilesList, so an implementation only supplies those two to get it.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.GuestAccountData
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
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
import kotlinx.coroutines.flow.map

/**
 * What the sign-in screens ask of the account: sign in/out, the login and registration
 * configurations, the signup steps, profiles and the guest transfer.
 */
interface AuthRepository {
    /** Emits whether a user is signed in, each time that changes. */
    fun loggedInsStatusFlow(): Flow<Boolean>
    suspend fun logout()
    suspend fun login(loginParams: LoginParams): StatusWithFlowState
    suspend fun fetchRegistrationConfig(): FetchRegistrationConfigResult
    suspend fun getLocalizedNetflixGamesLogo(): String?
    fun fetchLastSignupFlowState(): SignupFlowState?
    suspend fun signupAccountConfirm(
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields,
    ): StatusWithFlowState
    suspend fun signupReturningAccountContinue(flowKey: String): StatusWithFlowState
    suspend fun signupCreateGuestAccount(): StatusWithFlowState
    suspend fun signupRegistrationSubmit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
    ): FetchRegistrationSubmitResult
    /**
     * Unlike the other steps, this returns a NetflixResult that carries a String on success rather
     * than a Status.
     */
    suspend fun claimGuestAccount(guestPlayerId: String, userChoseGuestForTransfer: Boolean): NetflixResult<String>
    suspend fun getCurrentClientId(context: Context): String?
    suspend fun fetchLoginConfig(): FetchLoginConfigResult
    suspend fun getProfilesList(): ProfilesResult
    /** The signed-in account's type; null without a user agent. */
    val userType: UserType?
    suspend fun refreshProfiles(): Status
    suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult
    suspend fun isProfileReadyToUse(): Boolean
    fun hasPlayedGame(): Boolean
    suspend fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
    ): FetchRegistrationSubmitResult
    suspend fun signupRegisteredGuest2Member(): StatusWithFlowState
    fun fetchGuestTransferType(): TransferType
    /**
     * Guest data may be null, while fetchGuestTransferType always returns a TransferType.
     */
    fun getGuestAccountData(): GuestAccountData?
    fun shouldShowAccountTransfer(): Boolean
    fun isEndOfTrial(context: Context): Boolean
    fun endOfTrialAccepted(context: Context)

    /** The profiles again each time the signed-in state changes. */
    fun getUserDataFlow(): Flow<Pair<Status, List<UserProfile>>> = loggedInsStatusFlow().map { fetchProfiles() }

    /**
     * Keeps only the status and profile list of ProfilesResult and drops currentProfile.
     * getUserDataFlow calls this once per emission whatever the Boolean is, so a sign-out also
     * triggers a fetch. Flow.map runs sequentially, so a slow fetch delays handling of the next
     * login change.
     */
    suspend fun fetchProfiles(): Pair<Status, List<UserProfile>> = getProfilesList().let { it.status to it.profileList }

    /** The login configuration; null when it did not come back. */
    class FetchLoginConfigResult(
        val status: Status,
        val gameTrialStatus: NGP_GameTrialStatus?,
        val fetchLoginConfigQuery: NgpLoginConfigurationQuery.Data?,
    ) {
        /**
         * Computed on each read from the constructor field, so config and fetchLoginConfigQuery
         * always agree.
         */
        val config: NgpLoginConfigurationQuery.Data? get() = fetchLoginConfigQuery
    }

    /** The registration configuration; null when it did not come back. */
    class FetchRegistrationConfigResult(
        val status: Status,
        val gameTrialStatus: NGP_GameTrialStatus?,
        val fetchRegistrationConfigQuery: NgpRegistrationConfigurationMutation.Data?,
    ) {
        /**
         * Reads the same constructor field as fetchRegistrationConfigQuery.
         */
        val config: NgpRegistrationConfigurationMutation.Data? get() = fetchRegistrationConfigQuery
    }

    /** A registration step's answer, with the fields that were submitted. */
    data class FetchRegistrationSubmitResult(
        val status: Status,
        val inputFields: NGPSignupRegistrationInputFields,
        val flowState: SignupFlowState?,
    )
}
