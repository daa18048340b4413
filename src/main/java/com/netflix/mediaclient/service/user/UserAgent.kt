package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.games.player.access.SsoFlowResult
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/**
 * UserAgent defines an interface contract to model the management of the user's account and profiles.
 */
interface UserAgent : Agent {

    /** Callbacks for the NGP login configuration request.  */
    interface NgpLoginConfigCallback {
        fun onLoginConfigSuccess(response: NgpLoginConfigurationQuery.Data)

        fun onLoginConfigFail(res: Status)
    }

    /** Callbacks for the NGP registration configuration request.  */
    interface NgpRegistrationConfigCallback {
        /**
         * Both arguments are nullable: success may arrive without data, and failure without a
         * status.
         */
        fun onSuccess(data: NgpRegistrationConfigurationMutation.Data?)

        fun onFailure(status: Status?)
    }

    /** Callbacks for the NGP account upgrade configuration request.  */
    interface NgpAccountUpgradeConfigCallback {
        /**
         * Both arguments are nullable, as in the registration callback: success may arrive without
         * data, and failure without a status.
         */
        fun onSuccess(data: NgpAccountUpgradeMutation.Data?)
        fun onFailure(status: Status?)
    }

    /**
     * Besides NotSignedIn, every state is a form of signed in; the Await and ForceSelectProfile
     * states mark sign-ins with a step still to finish.
     */
    enum class UserState {
        NotSignedIn, // When user has not signed in.
        SignedIn,  // When user has signed in.
        SignedInForceSelectProfile,
        SignedInAwaitTos, // await sign up TOS flow
        SignedInAwaitFinishSignup // await finish signup
    }

    /**
     * Each value string matches its constant name but is declared separately, so renaming a
     * constant leaves the string it reports unchanged.
     */
    enum class LogoutReason(
        val value: String
    ) {
        UserInitiated("UserInitiated"),
        NgpAccessDeniedLogout("NgpAccessDeniedLogout"),
        NgpAccessDeniedLogoutSuggested("NgpAccessDeniedLogoutSuggested"),
        MSL("MSL"),
        SharedLogout("SharedLogout");
    }

    /** Callbacks for a signup flow step.  */
    interface NgpSignupStepCallback {
        /**
         * Receives the [SignupFlowState] of a successful step.
         **/
        fun onSuccess(flowState: SignupFlowState?)
        /**
         * A failed step carries the flow state when the server sent one, so the caller can keep
         * going from where the step failed; null when the step failed before any came back.
         */
        fun onFailure(status: Status, flowState: SignupFlowState?)
    }

    /** A signup token fetched for a region and country; null when the fetch failed. */
    data class TokenResult(val status: Status, val token: String?)

    /**
     * accountData is nullable; statusCode alone tells whether the refresh worked.
     */
    data class RefreshAccountResult(val statusCode: StatusCode, val accountData: AccountData?)

    /**
     * localizedMessage defaults to null, so callers that have no message can leave it out.
     */
    /** A profile switch's result as the switch workflows give it: [SelectProfileResult] (the third value is the error message). */
    typealias ProfileSwitchResult = SelectProfileResult

    /** The account refresh's result (NgpRefreshAccountRequest): its status code and the account read. */
    typealias AccountResult = RefreshAccountResult

    /** The account data fetch's result (the account refresh). */
    typealias AccountDataResult = RefreshAccountResult

    /** The offline profile switch's result. */
    typealias SwitchResult = SelectProfileResult

    data class SelectProfileResult(
        val status: Status, val profile: UserProfile?, val localizedMessage: String? = null
    ) {
        fun status(): Status = status

        fun profile(): UserProfile? = profile
    }

    /**
     * Every field except status is nullable, so a login result may carry no profile and no signup
     * flow state.
     */
    data class LoginResult(
        val status: Status,
        val profileId: String?,
        val profileName: String?,
        val flowState: SignupFlowState?
    ) {
        fun status(): Status = status
    }

    /**
     * Returns [MSLUserCredentialRegistry] instance.
     */
    fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry

    /**
     * Returns the [MSLUserCredentialRegistry] for specified profileId.
     */
    fun getMSLUserCredentialRegistry(profileId: String?): MSLUserCredentialRegistry?

    /**
     * triggers logout
     */
    fun requestMslLogout()

    /**
     * Returns UserState of the user.
     */
    val userState: UserState?

    /**
     * Returns [UserType] of the user
     */
    val userType: UserType?

    /**
     * Returns the guest account data of the user.
     */
    val guestAccountData: GuestAccountData?

    /**
     * Returns `true` if the user has logged in else `false`.
     */
    val isUserLoggedIn: Boolean

    val isNonMember: Boolean

    /**
     * Returns `true` if the current profile is activated else `false`.
     */
    val isCurrentProfileActivated: Boolean

    /**
     * Returns `true` if current profile is active and ready to use.
     */
    val isProfileReadyToUse: Boolean

    /**
     * Returns `true` if a profile gate or menu should be shown to the user.
     */
    fun shouldShowProfileGateOrMenu(): Boolean

    /**
     * Returns accountId of [UserAgent]
     */
    fun getAccountGuid(): String?

    /**
     * Returns the currently selected profile's GUID.
     */
    val currentProfileGuid: String?

    /**
     * Returns [UserProfile] of currently loggedIn user.
     */
    val currentProfile: UserProfile?

    /**
     * Returns the current player id.
     */
    val currentPlayerId: String?

    /**
     * Returns current App Language
     */
    val currentAppLanguage: String?

    /**
     * Method for refreshing all accounts.
     * isColdStart tells whether the app just started up.
     */
    suspend fun refreshProfiles(isColdStart: Boolean = false): RefreshAccountResult

    fun oneTimeDeleteUserData(): Boolean
    suspend fun startSsoFlow(): SsoFlowResult

    /**
     * Method called to establish a logged in state with the given login parameters.
     */
    suspend fun loginUser(loginParams: LoginParams): LoginResult

    /** Initiate logout.  */
    suspend fun logoutUser(): Status

    /**
     * Claims the guest account of [guestPlayerId]; [userChoseGuestForTransfer] tells whether the user chose
     * this guest account for transfer.
     * */
    suspend fun claimGuestAccount(guestPlayerId: String, userChoseGuestForTransfer: Boolean): NetflixResult<String>

    /**
     * The returned status is nullable, so callers must handle the case where no status comes back.
     */
    suspend fun requestSharedLogout(): Status?

    /**
     * Checks whether a shared logout should happen for the given account.
     */
    suspend fun performSharedLogoutCheck(accountGuid: String?): Boolean

    /**
     * Informs the agent to log out for the given [reason].
     */
    suspend fun requestNgpAccessLogout(reason: LogoutReason): Status?

    /**
     * Stores the guest auth code.
     * */
    fun storeGuestAuthCode(guestAuthCode: String?)

    /**
     * Method called to select a profile of loggedIn user.
     */
    suspend fun selectProfile(profileId: String?, pin: String?): SelectProfileResult

    /** Method for capturing the Guest upgrade workflow with NGP.  */
    fun getNgpAccountUpgradeConfiguration(callback: NgpAccountUpgradeConfigCallback)

    /** Method for capturing the Login CHOICE workflow with NGP.  */
    fun getNgpLoginConfiguration(gameId: String?, callback: NgpLoginConfigCallback)

    /** Method for account signup CHOICE flow workflow with NGP.  */
    fun getNgpRegistrationConfiguration(callback: NgpRegistrationConfigCallback)

    /**
     * Sets the preferred language of the application.
     */
    fun setPreferredLanguage(preferredLanguage: String)

    /**
     * Allows the user to acknowledge a moderation warning for the current profile.
     * @param enforcementId The ID of the enforcement action to acknowledge the warning for.
     * @return the result of the operation.
     */
    suspend fun acknowledgeModerationWarningForCurrentProfile(enforcementId: String): NetflixResult<String>

    /**
     * The renewed token is non-null; callers must not pass an absent token.
     */
    fun onGamerAccessTokenRenewed(renewedGamerAccessToken: String)

    /**
     * Retrieves all user profiles associated with the current account.
     */
    val allProfiles: Array<UserProfile?>?

    /**
     * Adds a listener to observe changes in user status.
     *
     * @param listener The listener to be added, which will be notified of user status changes.
     */
    fun addListener(listener: UserStatusListener?)

    /**
     * Removes the provided `listener`.
     *
     * @param listener The user status listener to remove.
     */
    fun removeListener(listener: UserStatusListener?)

    /**
     * @param flowKey the signup flow key.
     * @param ngpSignupConfirmInputFields NGP Signup Account Confirm Input Fields.
     * @param callback the callback listener to receive the result.
     */
    fun signupAccountConfirm(
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields,
        callback: NgpSignupStepCallback
    )

    /**
     * @param callback the callback listener to receive the result.
     */
    fun signupCreateGuestAccount(callback: NgpSignupStepCallback)

    /**
     * @param flowKey the signup flow key.
     * @param inputFields NGPSignupRegistrationInputFields
     * @param callback the callback listener to receive the result.
     */
    fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: NgpSignupStepCallback
    )

    /**
     * Unlike the other signup steps that continue a flow, this step takes no flow key.
     */
    fun signupRegisteredGuest2Member(callback: NgpSignupStepCallback)

    /**
     * @param flowKey the signup flow key.
     * @param inputFields NGPSignupRegistrationInputFields
     * @param callback the callback listener to receive the result.
     */
    fun signupRegistrationSubmit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: NgpSignupStepCallback
    )

    /**
     * @param flowKey the signup flow key.
     * @param callback the callback listener to receive the result.
     */
    fun signupReturningAccountContinue(flowKey: String, callback: NgpSignupStepCallback)

    /**
     * @param flowKey the signup flow key.
     * @param locale the locale to use.
     * @param callback the callback listener to receive the result.
     */
    fun signupNavigateBack(
        flowKey: String, locale: String, callback: NgpSignupStepCallback
    )

    /**
     * TEMP_PROFILE_ID holds its own name as its value; NAME is the string that identifies this
     * agent.
     */
    companion object {
        const val TEMP_PROFILE_ID: String = "TEMP_PROFILE_ID"

        /** The name of this agent.  */
        const val NAME: String = "UserAgent"
    }

    /**
     * Sets a new handle for the current user.
     *
     * @param handle The new handle to set for the user.
     * @return the result of the request.
     */
    suspend fun setHandle(handle: String?): SetHandleRequest.Result?
}
