package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.AccountUpgradeConfigResult
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * Agent for the current user. Profile and guest queries return right away. Each login, signup and
 * token step is a suspend function that returns its own result type. Login, logout and profile
 * change events reach listeners registered through addCallback() until removeCallback() is called.
 */
interface GameUserManager : Agent {

    /**
     * Get the information on the currently logged-in user
     *
     * @return the UserProfile the currently logged-in user
     */
    fun userProfile(): UserProfile

    /**
     * Get the [UserType] of the currently logged-in user.
     */
    fun userType(): UserType?

    /**
     * Get the information about the profiles associated with the account
     *
     * @return the list of UserProfiles for the account
     */
    fun profiles(): Array<UserProfile>

    /**
     * Get the information about the guest account if available
     *
     * @return the guest account
     */
    fun guestAccountData(): GuestAccountData?

    /** Logs in the user. */
    suspend fun login(params : LoginParams) : UserAgent.LoginResult

    /** Confirms the user's account. */
    suspend fun confirmAccount(email: String, input: NGPSignupAccountConfirmInputFields) : StatusWithFlowState

    /**
     * Checks whether the current account details are valid.
     */
    suspend fun checkStatus() : Status

    /**
     * Fetches the account upgrade configuration.
     */
    suspend fun fetchUpgradeConfig() : AccountUpgradeConfigResult

    /**
     * Requests to start NGP Flow
     */
    suspend fun requestFlowId(email: String?, isLogin: Boolean) : NetflixResult<String>

    /**
     * Fetches the registration configuration.
     */
    suspend fun fetchRegistrationConfig() : RegistrationConfigResult

    /**
     * Registers a callback to notify of login and logout events.
     */
    fun addCallback(callback: UserCallback)

    /** Fetches the login NGP config. */
    suspend fun fetchLoginConfig() : StatusWithFlowState

    /** Registers for a NGP flow */
    suspend fun signupRegistration(
        flowId: String, input: NGPSignupRegistrationInputFields
    ): StatusWithFlowState

    /** Fetch the [LoginConfigResult] */
    suspend fun fetchLoginConfigResult(): LoginConfigResult

    /** Submits an NGP registration request */
    suspend fun submitRegistration(
        token: String, input: NGPSignupRegistrationInputFields
    ) : StatusWithFlowState

    /** Fetches a token for the given region and country */
    suspend fun fetchToken(signupRegion: String, countryIsoCode: String): UserAgent.TokenResult

    /** Set the profile GUID for the current login */
    suspend fun setProfile(profileGuid: String): StatusWithFlowState

    /** Fetches the current signup flow state */
    suspend fun fetchSignupState() : StatusWithFlowState

    /**
     * Refreshes the user authorization credentials.
     */
    suspend fun refresh() : Status

    /** Unregisters a callback used to notify of login and logout events. */
    fun removeCallback(callback: UserCallback)

    /** The listener form [GameUserManagerImpl] registers: the same events as [UserCallback]. */
    typealias Listener = UserCallback

    /** The listener base the sign-in screens extend: [UserCallbackAdapter]. */
    typealias diff = UserCallbackAdapter

    /** The user agent's current profile; null when no profile is selected. */
    val currentProfile: UserProfile?

    /** The account's profiles (empty when signed out). */
    val allProfiles: Array<UserProfile?>

    /** The user type, as [userType]. */
    val userType: UserType?

    /** The guest account, as [guestAccountData]. */
    val guestAccountData: GuestAccountData?

    suspend fun selectProfile(profileId: String, params: String): UserAgent.SelectProfileResult

    suspend fun refreshProfiles(): Status

    suspend fun loginConfig(): LoginConfigResult

    suspend fun registrationConfig(): RegistrationConfigResult

    suspend fun accountUpgradeConfig(): AccountUpgradeConfigResult

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    suspend fun logoutUser(): Status

    suspend fun claimGuestAccount(accessToken: String, createNewProfile: Boolean): NetflixResult<String>

    suspend fun signupCreateGuestAccount(): StatusWithFlowState

    suspend fun signupGuest2RegisteredGuest(flowStateId: String, params: NGPSignupRegistrationInputFields): StatusWithFlowState

    suspend fun signupRegisteredGuestToMember(): StatusWithFlowState

    suspend fun signupReturningAccountContinue(lastFlowKey: String): StatusWithFlowState

    suspend fun signupAccountConfirm(lastFlowStateId: String, params: NGPSignupAccountConfirmInputFields): StatusWithFlowState

    suspend fun signupRegistrationSubmit(flowStateId: String, params: NGPSignupRegistrationInputFields): StatusWithFlowState

    /**
     * Callback for login, logout and profile change events.
     */
    interface UserCallback {

        /**
         * Called when a login has completed. In the event of failure, the profileId, name and flowState
         * may be null.
         * @param status The status of the login request.
         * @param profileId The profile's unique identifier
         * @param name Human readable name.
         * @param flowState The signup flow state.
         */
        fun onLoginComplete(status: Status, profileId: String?,
                                   name: String?, flowState: SignupFlowState?)

        /**
         * Called when a logout has completed. The message may be null.
         * @param status The status of the logout call.
         * @param message Optional message.
         */
        fun onLogoutComplete(status: Status, message: String?)

        /**
         * Called when a profile change has completed.
         * @param status The status of the change.
         * @param userId The user's unique identifier
         * @param name Human readable name.
         * @param localizedMessage Additional information of the change
         */
        fun onProfileChangeComplete(status: Status, userId: String?,
                                            name: String?, localizedMessage: String?)
    }

    /**
     * An empty implementation of [UserCallback].
     */
    abstract class UserCallbackAdapter : GameUserManager.UserCallback {

        /**
         * Every override here is empty. A subclass implements only the events it needs, and
         * calling super from an override does nothing.
         */
        override fun onLoginComplete(status: Status, profileId: String?,
                                            name: String?, flowState: SignupFlowState?) {}

        /**
         * This hook is not declared in UserCallback. Only code holding a UserCallbackAdapter, not
         * a plain UserCallback, can call it. The response may be null.
         */
        open fun onLoginConfigResponse(status: Status, response: NgpLoginConfigurationQuery.Data?) {}

        override fun onLogoutComplete(status: Status, message: String?) {}

        override fun onProfileChangeComplete(
            status: Status, userId: String?, name: String?, localizedMessage: String?
        ) {}

        /**
         * Like onLoginConfigResponse, this hook exists only on the adapter, so listeners typed as
         * UserCallback never receive it.
         */
        open fun onRefreshProfilesComplete(status: Status) {}
    }
}
