package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.logging.LoggingManager
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.b.ProfileSwitchRequest
import com.netflix.mediaclient.service.user.login.AccountDataParser
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.RefreshAccountQuery
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementActionType
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * Takes the account a sign-in answered with: the account and its profiles go to the user state,
 * and the MSL credentials move from the temporary profile id to the account owner's profile.
 */
internal fun UserAgentImpl.onSignedIn(accountData: AccountData): Status {
    getCollector().onAccountData(accountData)
    val owner = accountData.primaryProfile() ?: return CommonStatus.PROFILES_UNAVAILABLE
    // The user ID token the sign-in answered with (kept under the temporary id) becomes the owner's.
    agentRepository[MSLAgent::class.java]?.prepareProfileSwitch(UserAgent.TEMP_PROFILE_ID, owner.profileGuid)
    getCollector().setMslUserId(owner.profileGuid)
    Log.d("nf_userAgent", "signed in, account owner profile ${owner.profileGuid}")
    PreferenceUtils.putBooleanPref(context, "nf_user_status_loggedin", true)
    return CommonStatus.OK
}

/**
 * Signs in with an account's credentials: the [LoginWorkflow] (LoginRequest, a failed attempt retried
 * with doubling delays as the login parameters say, the outcome logged).
 */
class AccountLoginFlow(
    private val userAgent: UserAgentImpl,
    private val mslAgent: MSLAgent,
    private val clLogger: ClLogger,
) {
    suspend fun login(params: LoginParams): StatusWithFlowState =
        LoginWorkflow(userAgent, mslAgent, clLogger).loginWithRetries(params)
}

/**
 * Signs in with the SSO token another app of the account left in the shared NGP store: the
 * [NgpSsoLogin] flow (no token answers NO_SSO_TOKEN, a refused token the server's cause).
 */
class SsoLoginFlow(
    private val userAgent: UserAgentImpl,
    private val mslAgent: MSLAgent,
    private val ngpStoreApi: NgpStoreApi,
    private val clLogger: ClLogger,
) {
    suspend fun login(): Status = NgpSsoLogin(userAgent, mslAgent, ngpStoreApi, clLogger).execute()
}

/**
 * Selects a profile of the signed-in account. Online: the [ProfileSwitchOnlineWorkflow] (the MSL credentials
 * of the current user go over to the profile, the server switches to it and hands its gamer profile
 * id and access token, it becomes the current profile, and the user listeners are told). With no
 * connection: the [ProfileSwitchOfflineWorkflow] (the profile's stored gamer token and MSL user ID token,
 * no server call).
 */
object ProfileSelection {
    fun create(userAgent: UserAgentImpl, mslAgent: MSLAgent, loggingAgent: LoggingAgent?): ProfileSwitchingWorkflow =
        if (NetworkUtils.isConnected(userAgent.context)) {
            ProfileSwitchOnlineWorkflow(userAgent, mslAgent, LoggingManager(loggingAgent))
        } else {
            ProfileSwitchOfflineWorkflow(userAgent, mslAgent, LoggingManager(loggingAgent))
        }
}

suspend fun ProfileSwitchingWorkflow.select(profileGuid: String?, pin: String?): UserAgent.SelectProfileResult =
    switchProfile(profileGuid, pin)
